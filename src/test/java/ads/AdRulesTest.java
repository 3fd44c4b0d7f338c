/*
 * Checks the ad rules with Robolectric: pacing of the per-step interstitial, the load limit, the
 * splash's wait for native and interstitial results, the joining of stored settings into the
 * shared AdConfig, and a loaded interstitial shown behind the loading dialog. The ad classes keep
 * their state in static fields, so each test starts and ends with Screens.freshAdState, and setUp
 * then hands the prefs holder the test activity. Each test collects what the flows hand on in the
 * one list heard, through record or directly, and compares it with the expected sequence.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.settings.AdConfigHolder.AdConfigLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.settings.MagnifierPrefs;
import config.AdConfig;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import types.AdType;

/** The rules the ad flows rest on, with the stand-ins answering "no fill". */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    private FragmentActivity activity;
    /**
     * Holds Booleans from record, AdType values from the splash callback and the string "shown",
     * so it is typed Object.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * A Kotlin callback: appends the value it is given and returns Unit.INSTANCE, as a Function1
     * must.
     */
    private final Function1<Boolean, Unit> record = b -> {
        heard.add(b);
        return Unit.INSTANCE;
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Screens.freshAdState();
        // freshAdState sets MagnifierPrefs.prefs to null, so the holder is given the activity only
        // after that reset.
        MagnifierPrefs.PrefsUtil.init(activity);
    }

    @After
    public void tearDown() {
        Screens.freshAdState();
    }

    @Test
    public void adStepShowsFirstThenEveryIntervalAndAlwaysContinues() {
        // With interval 3 the four calls run: 1 shown, 2 and 3 paced, 4 shown again, three steps
        // after the first.
        AdManager2.adConfig.interval = 3;
        for (int i = 0; i < 4; i++) {
            AdManager2.AdLoader.maybeShowAdOnActivity(activity, record);
        }
        // No ad is loaded, so the shown steps hand on true; the paced ones false.
        assertEquals(Arrays.asList(true, false, false, true), heard);
        // Three shown activities, matching the interval of 3, are expected to make the
        // interstitial due.
        for (int i = 0; i < 3; i++) {
            AdManager2.AdLoader.onActivityShown(activity);
        }
        assertTrue(AdManager2.interstitialDue);
    }

    @Test
    public void loadsStopAtTheLimitAndEachNoFillIsHeard() {
        // A limit of 2 loads: the third call must start no request, so the count stops at 2.
        AdManager2.adConfig.admobInterRc = 2;
        for (int i = 0; i < 3; i++) {
            AdManager.AdLoader.loadInterstitial1(activity, record);
        }
        assertEquals(2, AdManager.interstitialLoadCount);
        // The no-fill answers arrive on the main looper, so nothing is heard until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false, false), heard);
        assertFalse(AdManager.interstitial1Loading);
    }

    @Test
    public void splashHearsNativeThenInterstitialAfterThreeNoFillsEach() {
        // The splash's callback goes straight into heard, so each AdType it is given is recorded
        // once.
        AdManager2.pendingAd = heard::add;
        for (int i = 1; i <= 3; i++) {
            AdManager2.AdLoader.onNativeResult(i, false);
        }
        AdManager2.AdLoader.onInterstitialResult(1, false);
        AdManager2.AdLoader.onInterstitialResult(2, false);
        // Three native no-fills hand on NATIVE once; two interstitial no-fills hand on nothing
        // yet.
        assertEquals(Arrays.asList(AdType.NATIVE), heard);
        AdManager2.AdLoader.onInterstitialResult(3, false);
        // The third interstitial no-fill hands on INTERSTITIAL; a further native result after that
        // adds nothing.
        AdManager2.AdLoader.onNativeResult(1, false);
        assertEquals(Arrays.asList(AdType.NATIVE, AdType.INTERSTITIAL), heard);
    }

    @Test
    public void loaderJoinsStoredSettingsIntoTheOneConfigAndBannerChainEndsAtItsLimit() {
        // Values stored under the settings' keys: the capping becomes interval, the banner count
        // becomes bannerRequestLimit and the banner string becomes firstBannerAdUnitId.
        MagnifierPrefs.PrefsUtil.putInt2(5, "Interstitial_on_click_Capping_Magnifier");
        MagnifierPrefs.PrefsUtil.putInt2(1, "Admob_Banner_RC_Magnifier");
        MagnifierPrefs.PrefsUtil.putString2("Admob_Banner_MCPM_Magnifier", "mid");
        AdConfigLoader.load(activity);
        AdConfig config = AdManager2.adConfig;
        assertEquals(5, config.interval);
        assertEquals(1, config.bannerRequestLimit);
        assertEquals("mid", config.firstBannerAdUnitId);
        // Even with "mid" stored, the banner id read through the getter is expected to be the
        // resource string admob_banner_id1.
        assertEquals(activity.getString(R.string.admob_banner_id1), config.getBannerAdUnitId());
        assertEquals(activity.getString(R.string.admob_native_id2), config.getNative2AdUnitId());
        assertFalse(config.disabled || config.adsDisabled || config.adDisabled);

        FrameLayout container = new FrameLayout(activity);
        AdView banner = new AdView(activity);
        // The listener is given the container, which the test expects hidden once the request
        // limit of 1 is reached.
        banner.setAdListener(new BannerAdListener(container, banner, activity));
        banner.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        // One retry with the first banner id, then the limit hides the slot.
        assertEquals(1, AdManager.adRequestCount);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void loadedInterstitialShowsBehindTheLoadingDialogAndTheFlowGoesOn() {
        // An anonymous InterstitialAd that keeps the callback it is given and, on show, records
        // "shown" and reports the ad as shown.
        AdManager.interstitial1Ad = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(android.app.Activity shownOn) {
                heard.add("shown");
                callback.onAdShowedFullScreenContent();
            }
        };
        // Expected order: the loading dialog shows first, the ad is shown once the main looper has
        // run 1500 ms, then record hears true.
        AdManager2.AdLoader.showInterstitial(activity, record);
        assertTrue(AdManager.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertFalse(AdManager.loadingDialog.isShowing());
        assertEquals(Arrays.asList("shown", true), heard);
        // interstitial1Ad is static; it is cleared so no later test finds this ad loaded.
        AdManager.interstitial1Ad = null;
    }
}
