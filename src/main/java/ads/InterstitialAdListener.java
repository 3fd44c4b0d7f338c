/*
 * Serves the interstitial stored in AdManager.interstitial1Ad, which DismissDialogTask shows.
 */
package ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import listeners.AdEventListener;

/**
 * Logs interstitial events, reloads the interstitial in onAdDismissedFullScreenContent(), and reports to callback in onAdShowedFullScreenContent().
 */
public final class InterstitialAdListener extends FullScreenContentCallback
{

	public final Activity activity;
	public final Function1<Boolean, Unit> callback;

	public InterstitialAdListener(FragmentActivity activity, Function1 function1)
	{
		this.activity = activity;
		this.callback = function1;
	}

	@Override
	public final void onAdClicked()
	{
		AdEventListener adEventListener = AdHelper.eventListener;
		if (adEventListener != null)
		{
			adEventListener.logEvent("Interstitial_Clicked");
		}
		else
		{
			// Throws UninitializedPropertyAccessException, so AdHelper.eventListener must be set
			// before any ad event arrives.
			Intrinsics.throwUninitializedPropertyAccessException("eventListener");
			throw null;
		}
	}

	@Override
	public final void onAdDismissedFullScreenContent()
	{
		// Dropping the static reference first means a later DismissDialogTask run cannot show the
		// already dismissed ad.
		AdManager.interstitial1Ad = null;
		// The reload reports to IgnoreAdResult.INSTANCE, not to this listener's callback.
		Function1 function1 = IgnoreAdResult.INSTANCE;
		AdManager.AdLoader.loadInterstitial1(this.activity, function1);
	}

	@Override
	public final void onAdImpression()
	{
		AdEventListener adEventListener = AdHelper.eventListener;
		if (adEventListener != null)
		{
			adEventListener.logEvent("Interstitial_Impression");
		}
		else
		{
			Intrinsics.throwUninitializedPropertyAccessException("eventListener");
			throw null;
		}
	}

	@Override
	public final void onAdShowedFullScreenContent()
	{
		// Only this event invokes the callback, always with true; clicks, impressions and
		// dismissal never do.
		this.callback.invoke(Boolean.TRUE);
	}
}
