/*
 * Static state and entry points that decide when an interstitial is shown. Three interstitial
 * slots held in AdManager are tried in order 1, 2, 3. The first loaded slot gets the loading
 * dialog and a per-slot listener, and a show task is posted 1.5 seconds later while emptier slots
 * are refilled. The maybe methods gate shows with a counter shared with onActivityShown. The two
 * result methods count load outcomes and hand pendingAd at most one show per ad type.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import tasks.ShowFirstDelayed;
import androidx.fragment.app.FragmentActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import config.AdConfig;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.PendingAd;
import tasks.ShowThirdDelayed;
import tasks.ShowSecondDelayed;
import types.AdType;

public final class AdManager2 {

    /**
     * Set by the first call of either maybeShowInterstitial or maybeShowAdOnActivity, so only the
     * very first call across both skips the interval check.
     */
    public static boolean firstCallDone = false;
    /**
     * Bumped by onActivityShown and by every maybe call after the first; all three share it, so
     * each one shifts the others' cadence. Its value is taken modulo adConfig.interval, which
     * therefore must be nonzero or the % throws ArithmeticException.
     */
    public static int showCount = 0;
    /**
     * Becomes true only for a successful result with index 1; nothing in this class sets it back
     * to false.
     */
    public static boolean interstitialReady = false;
    public static boolean nativeReady = false;
    /**
     * Counts every interstitial result of any index, success or not; three of them open the
     * interstitial side of the gate even with no ready ad.
     */
    public static int interstitialAttempts = 0;
    public static int nativeAttempts = 0;
    /**
     * Only the disabled flag and interval are read here; disabled short-circuits every show path
     * with a false callback.
     */
    public static AdConfig adConfig = new AdConfig(0);
    /**
     * Written by onActivityShown each time showCount lands on a multiple of the interval, and
     * never cleared in this class.
     */
    public static boolean interstitialDue = false;

    /**
     * Must be assigned before either gate opens, since checkNotNull throws NullPointerException on
     * null.
     */
    public static PendingAd pendingAd;

    /**
     * One-shot latch: cleared when the native show fires, and nothing here sets it back to true.
     */
    public static boolean nativeAllowed = true;

    /**
     * One-shot latch for the interstitial side, cleared before pendingAd is told to show.
     */
    public static boolean interstitialAllowed = true;


    public static final class AdLoader {

        /**
         * MainActivity's landing ad (AdHelper.activity): slot 1 behind the loading dialog,
         * whose listener tells the landing callback; with no ad, the callback hears false at once.
         */
        public static void loadAd(Function1<? super Boolean, Unit> callback) {
            // The cast runs before the disabled check, so AdHelper.activity must be a MainActivity
            // even when ads are off, or ClassCastException is thrown.
            MainActivity activity = (MainActivity) AdHelper.activity;
            InterstitialAd ad = AdManager.interstitial1Ad;
            if (!adConfig.disabled && ad != null) {
                AdManager.AdLoader.showLoadingDialog(activity);
                ad.setFullScreenContentCallback(new SplashInterstitialListener(activity));
                // The show itself is not started here; DismissDialogTask runs on the main thread
                // 1500 ms after the dialog appears.
                new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(activity), 1500L);
            } else {
                callback.invoke(false);
            }
        }

        /**
         * Each slot is loaded only when it is empty and not already loading, so repeated calls
         * start no duplicate requests; IgnoreAdResult drops each load outcome.
         */
        public static void preloadAds(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (AdManager.native1Ad == null && !AdManager.native1Loading) AdManager.AdLoader.loadNative1(activity, IgnoreAdResult.INSTANCE);
            if (AdManager.native2Ad == null && !AdManager.native2Loading) AdManager.AdLoader.loadNative2(activity, IgnoreAdResult.INSTANCE);
            if (AdManager.native3Ad == null && !AdManager.native3Loading) AdManager.AdLoader.loadNative3(activity, IgnoreAdResult.INSTANCE);
            if (AdManager.interstitial1Ad == null && !AdManager.interstitial1Loading) AdManager.AdLoader.loadInterstitial1(activity, IgnoreAdResult.INSTANCE);
            if (AdManager.interstitial2Ad == null && !AdManager.interstitial2Loading) AdManager.AdLoader.loadInterstitial2(activity, IgnoreAdResult.INSTANCE);
            if (AdManager.interstitial3Ad == null && !AdManager.interstitial3Loading) AdManager.AdLoader.loadInterstitial3(activity, IgnoreAdResult.INSTANCE);
            if (NativeAds.ad == null && !NativeAds.adLoading) NativeAds.NativeAdController.loadNativeAd(activity);
            if (NativeAds.secondAd == null && !NativeAds.secondAdLoading) {
                NativeAds.NativeAdController.loadSecondNativeAd(activity);
            }
        }

        public static void onActivityShown(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Preloading comes before the count, so slots are refilled on every call whether or
            // not the interval is hit.
            AdLoader.preloadAds(activity);
            showCount = showCount + 1;
            // With an interval of 4, the 4th, 8th and 12th calls set the flag (modulo the shared
            // count).
            if (showCount % adConfig.interval == 0) {
                interstitialDue = true;
            }
        }

        /**
         * The callback hears false when ads are disabled and true at once when no slot is loaded.
         * When a slot is loaded, its listener answers instead, so the caller must wait for that
         * listener.
         */
        public static void showInterstitial(FragmentActivity activity, Function1<? super Boolean, Unit> callback) {
            if (adConfig.disabled) {
                callback.invoke(false);
            } else if (AdManager.interstitial1Ad != null || AdManager.interstitial2Ad != null || AdManager.interstitial3Ad != null) {
                // Slots are tried in order 1, 2, 3, so reaching slot 2 means slot 1 was empty,
                // which is why only the lower slots are reloaded below.
                if (AdManager.interstitial1Ad != null) {
                    AdManager.AdLoader.showLoadingDialog(activity);
                    InterstitialAd ad = AdManager.interstitial1Ad;
                    if (ad != null) {
                        ad.setFullScreenContentCallback(new InterstitialAdListener(activity, callback));
                    }
                    // The ad is not shown here; ShowFirstDelayed runs on the main looper 1500 ms
                    // after the loading dialog appears.
                    new Handler(Looper.getMainLooper()).postDelayed(new ShowFirstDelayed(activity, 4), 1500L);
                } else if (AdManager.interstitial2Ad != null) {
                    AdManager.AdLoader.showLoadingDialog(activity);
                    InterstitialAd ad2 = AdManager.interstitial2Ad;
                    if (ad2 != null) {
                        ad2.setFullScreenContentCallback(new FirstInterstitialListener(activity, callback));
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new ShowSecondDelayed(activity, 5), 1500L);
                    // Slot 2 is used here, so slot 1 is known to be empty; it is reloaded unless a
                    // load is already running.
                    if (!AdManager.interstitial1Loading) {
                        AdManager.AdLoader.loadInterstitial1(activity, IgnoreAdResult.INSTANCE);
                    }
                } else if (AdManager.interstitial3Ad != null) {
                    AdManager.AdLoader.showLoadingDialog(activity);
                    InterstitialAd ad3 = AdManager.interstitial3Ad;
                    if (ad3 != null) {
                        ad3.setFullScreenContentCallback(new SecondInterstitialListener(activity, callback));
                    }
                    // Reaching slot 3 means slots 1 and 2 were both empty, so both are refilled.
                    new Handler(Looper.getMainLooper()).postDelayed(new ShowThirdDelayed(activity, 2), 1500L);
                    if (!AdManager.interstitial1Loading) {
                        AdManager.AdLoader.loadInterstitial1(activity, IgnoreAdResult.INSTANCE);
                    }
                    if (!AdManager.interstitial2Loading) {
                        AdManager.AdLoader.loadInterstitial2(activity, IgnoreAdResult.INSTANCE);
                    }
                } else {
                    callback.invoke(false);
                    if (!AdManager.interstitial1Loading) {
                        AdManager.AdLoader.loadInterstitial1(activity, IgnoreAdResult.INSTANCE);
                    }
                    if (!AdManager.interstitial2Loading) {
                        AdManager.AdLoader.loadInterstitial2(activity, IgnoreAdResult.INSTANCE);
                    }
                    if (!AdManager.interstitial3Loading) {
                        AdManager.AdLoader.loadInterstitial3(activity, IgnoreAdResult.INSTANCE);
                    }
                }
            } else {
                // The caller hears true before any load starts, so its flow goes on without an ad
                // while all three slots are refilled in the background.
                callback.invoke(true);
                FragmentActivity fragmentActivity = activity;
                if (!AdManager.interstitial1Loading) {
                    AdManager.AdLoader.loadInterstitial1(fragmentActivity, IgnoreAdResult.INSTANCE);
                }
                if (!AdManager.interstitial2Loading) {
                    AdManager.AdLoader.loadInterstitial2(fragmentActivity, IgnoreAdResult.INSTANCE);
                }
                if (!AdManager.interstitial3Loading) {
                    AdManager.AdLoader.loadInterstitial3(fragmentActivity, IgnoreAdResult.INSTANCE);
                }
            }
        }

        public static void maybeShowInterstitial(FragmentActivity activity, Function1<? super Boolean, Unit> callback) {
            // Preloading runs before the gate, so slots refill even on calls that show nothing.
            preloadAds(activity);
            // The first call always shows; later calls only every adConfig.interval calls.
            if (!firstCallDone) {
                firstCallDone = true;
            } else {
                showCount = showCount + 1;
                // Example with interval 3 and no other bumps: after the first call, showCount goes
                // 1 and 2, which answer false, then 3, which shows.
                if (showCount % adConfig.interval != 0) {
                    callback.invoke(false);
                    return;
                }
            }
            showInterstitial(activity, callback);
        }

        /**
         * Unlike showInterstitial, a loaded ad goes straight to showInterstitial with no
         * loading dialog or delay here.
         */
        public static void showAdOnActivity(Activity activity, Function1<? super Boolean, Unit> callback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (!adConfig.disabled) {
                if (!(AdManager.interstitial1Ad == null && AdManager.interstitial2Ad == null && AdManager.interstitial3Ad == null)) {
                    AdManager.AdLoader.showInterstitial(activity, callback);
                    return;
                }
                // No slot is loaded: true is reported at once, then all three slots are refilled
                // unless already loading.
                callback.invoke(true);
                if (!AdManager.interstitial1Loading) {
                    AdManager.AdLoader.loadInterstitial1(activity, IgnoreAdResult.INSTANCE);
                }
                if (!AdManager.interstitial2Loading) {
                    AdManager.AdLoader.loadInterstitial2(activity, IgnoreAdResult.INSTANCE);
                }
                if (!AdManager.interstitial3Loading) {
                    AdManager.AdLoader.loadInterstitial3(activity, IgnoreAdResult.INSTANCE);
                }
            } else {
                callback.invoke(false);
            }
        }

        public static void maybeShowAdOnActivity(Activity activity, Function1<? super Boolean, Unit> callback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            preloadAds(activity);
            // Shares firstCallDone and showCount with maybeShowInterstitial, so it gets the free
            // first call only if neither method has run yet.
            if (!firstCallDone) {
                firstCallDone = true;
            } else {
                showCount = showCount + 1;
                if (showCount % adConfig.interval != 0) {
                    callback.invoke(false);
                    return;
                }
            }
            AdLoader.showAdOnActivity(activity, callback);
        }

        public static final void onInterstitialResult(int index, boolean success) {
            // Only slot 1 counts as ready. For example, results (2, true), (3, false), (1, false)
            // leave interstitialReady false but bring interstitialAttempts to 3, which satisfies
            // this side.
            if (index == 1 && success) {
                interstitialReady = true;
            }
            interstitialAttempts = interstitialAttempts + 1;
            // Only this method checks the combined condition, so a native result arriving later
            // does not itself start the interstitial show; the next interstitial result does.
            if (interstitialAllowed) {
                // Waits until both the interstitial and the native side are ready or have had three attempts.
                if ((interstitialReady || interstitialAttempts >= 3) && (nativeReady || nativeAttempts >= 3)) {
                    // The latch is cleared before showAd so a result arriving during the show
                    // cannot fire it twice.
                    interstitialAllowed = false;
                    PendingAd it = pendingAd;
                    Intrinsics.checkNotNull(it);
                    it.showAd(AdType.INTERSTITIAL);
                }
            }
        }

        public static final void onNativeResult(int index, boolean success) {
            // The native side opens on a successful index 1 result or after three results of any
            // kind, independent of the interstitial side.
            if (index == 1 && success) {
                nativeReady = true;
            }
            nativeAttempts = nativeAttempts + 1;
            if (!nativeAllowed) {
                return;
            }
            if (nativeReady || nativeAttempts >= 3) {
                // Cleared before showAd, so each native show reaches pendingAd at most once.
                nativeAllowed = false;
                PendingAd it = pendingAd;
                Intrinsics.checkNotNull(it);
                it.showAd(AdType.NATIVE);
            }
        }
    }
}
