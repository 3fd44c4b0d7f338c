/*
 * Full-screen callback that showInterstitial attaches to slot 2. It sends impression and click
 * names to AdHelper.eventListener, tells the waiting caller true when the ad appears, and empties
 * and reloads slot 2 once the ad is closed. The activity it holds is used for that reload.
 */
package ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.AdEventListener;

/**
 * Listener for slot 2 shows. It reports true to the caller once shown and refills slot 2 on
 * dismissal.
 */
public final class FirstInterstitialListener extends FullScreenContentCallback {
    /**
     * Kept only so the dismissal handler can start the slot 2 reload.
     */
    public final Activity activity;
    public final Function1<Boolean, Unit> callback;

    /**
     * The callback is stored raw and invoked with a Boolean; a caller expecting another argument
     * type fails at invoke time.
     */
    public FirstInterstitialListener(FragmentActivity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdImpression() {
        // AdHelper.eventListener must be set before any ad event, or
        // UninitializedPropertyAccessException is thrown.
        AdEventListener adEventListener = AdHelper.eventListener;
        if (adEventListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
            throw null;
        }
        adEventListener.logEvent("Interstitial_Impression");
    }

    @Override
    public final void onAdClicked() {
        AdEventListener adEventListener = AdHelper.eventListener;
        if (adEventListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
            throw null;
        }
        adEventListener.logEvent("Interstitial_Clicked");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The slot is emptied first so preloadAds and showInterstitial see it as free and do not
        // try to show the dismissed ad again.
        AdManager.interstitial2Ad = null;
        // Unlike the other call sites, this reload does not check interstitial2Loading first.
        AdManager.AdLoader.loadInterstitial2(this.activity, IgnoreAdResult.INSTANCE);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The caller hears true when the ad appears, before it is closed. This class does not
        // override the failed-to-show callback, so a show failure never reaches the caller through
        // it.
        this.callback.invoke(Boolean.valueOf(true));
    }
}
