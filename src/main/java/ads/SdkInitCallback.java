/*
 * Reports completion of Google Mobile Ads initialization to IgnoreAdResult.INSTANCE as true.
 */
package ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SdkInitCallback implements OnInitializationCompleteListener
{

	public final Function1 initialized = IgnoreAdResult.INSTANCE;

	@Override
	public final void onInitializationComplete(InitializationStatus initializationStatus)
	{
		Function1 function1 = this.initialized;
		Intrinsics.checkNotNullParameter(function1, "$initialized");
		// The InitializationStatus is never inspected, so completion alone counts as success.
		function1.invoke(Boolean.TRUE);
	}
}
