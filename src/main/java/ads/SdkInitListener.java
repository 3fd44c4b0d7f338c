/*
 * When the AppLovin SDK finishes initializing, reports true to IgnoreAdResult.INSTANCE and then
 * starts the first native ad load with the stored activity.
 */
package ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener
{

	public final Activity activity;
	public final Function1 initialized;

	public SdkInitListener(Activity activity)
	{
		this.initialized = IgnoreAdResult.INSTANCE;
		this.activity = activity;
	}

	@Override
	public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration)
	{
		Function1 function1 = this.initialized;
		Intrinsics.checkNotNullParameter(function1, "$initialized");
		Activity activity2 = this.activity;
		Intrinsics.checkNotNullParameter(activity2, "$activity");
		function1.invoke(Boolean.TRUE);
		// The load waits until the SDK is ready. Only the first native slot is requested here; the
		// second slot loads later through showNativeAd.
		NativeAds.NativeAdController.loadNativeAd(activity2);
	}
}
