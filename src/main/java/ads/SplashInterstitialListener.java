/*
 * Full-screen callback for the slot 1 landing ad shown from AdManager2.AdLoader.loadAd. Each
 * impression or click is logged twice through AdHelper.eventListener, once under a splash-specific
 * name and once under the generic interstitial name, so the generic counts also cover this ad. On
 * dismissal it empties slot 1, tells DashboardLandedListener true, and starts a slot 1 reload. The
 * callback is fixed in the constructor, not supplied by the caller.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.DashboardLandedListener;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.AdEventListener;

public final class SplashInterstitialListener extends FullScreenContentCallback {
    public final Activity activity;
    public final Function1<Boolean, Unit> callback;

    /**
     * Whatever callback loadAd received is not used here; dismissal always reaches
     * DashboardLandedListener.INSTANCE.
     */
    public SplashInterstitialListener(MainActivity activity) {
        this.activity = activity;
        this.callback = DashboardLandedListener.INSTANCE;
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
        adEventListener.logEvent("Splash_Interstitial_Impression");
        // The field is read again for the second event, so it must still be set after the first
        // log.
        AdEventListener adEventListener2 = AdHelper.eventListener;
        if (adEventListener2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
            throw null;
        }
        adEventListener2.logEvent("Interstitial_Impression");
    }

    @Override
    public final void onAdClicked() {
        AdEventListener adEventListener = AdHelper.eventListener;
        if (adEventListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
            throw null;
        }
        adEventListener.logEvent("Splash_Interstitial_Clicked");
        // Same double logging as impressions: the splash name first, then the generic click name.
        AdEventListener adEventListener2 = AdHelper.eventListener;
        if (adEventListener2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
            throw null;
        }
        adEventListener2.logEvent("Interstitial_Clicked");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Slot 1 is emptied before the callback runs, so any show logic the callback starts sees
        // the slot as free.
        AdManager.interstitial1Ad = null;
        // Unlike the slot 2 and 3 listeners, true is reported only after the ad closes. No
        // failed-to-show override exists here, so a show failure never reaches the callback.
        this.callback.invoke(true);
        // Reloads without checking interstitial1Loading.
        AdManager.AdLoader.loadInterstitial1(this.activity, IgnoreAdResult.INSTANCE);
    }
}
