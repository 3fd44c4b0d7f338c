/*
 * Robolectric tests that start the app through Screens.startApp, drive the paused main looper by
 * hand, and check progress through logged analytics events, AdManager's request counter and the
 * current navigation destination. The second test puts its own InterstitialAd in AdManager's first
 * slot, records which activities it is shown on and closes itself at once.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 5: from the launcher, every ad step answers "no fill" and the app goes on past it. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Test
    public void splashAndHomeGoOnPastEveryAdStepWithNoFill() throws Exception {
        MainActivity main = Screens.startApp().get();
        // Three native and three interstitial "no fill" answers opened both splash gates: the
        // Start button showed through the ad answer.
        assertTrue(logged("Splash_Inflater_Failure") && logged("Callback_Matched"));
        // Idling the looper for one simulated second runs the tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The banner and its two fallbacks were each asked once; the landing ad step went on.
        assertEquals(3, AdManager.adRequestCount);
        assertTrue(logged("Dashboard_Landed"));

        // A home card goes through the ad step (no ad loaded) on to its screen.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.qrScanner).performClick();
        // idle runs only tasks already due; anything posted with a delay stays pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.qrScanner, main.getNavController().getCurrentDestination().getId());
    }

    /** A home card's first (shown) ad step with an interstitial loaded: the ad shows behind the loading dialog, and once it is closed the card's screen opens. */
    @Test
    public void homeCardOpensItsScreenOnceTheShownInterstitialIsClosed() throws Exception {
        MainActivity main = Screens.startApp().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Activity> shownOn = new ArrayList<>();
        // This ad keeps the callback the app installs and calls onAdDismissedFullScreenContent
        // from show, so showing and closing happen in one step.
        AdManager.interstitial1Ad = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
                callback.onAdDismissedFullScreenContent();
            }
        };
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.qrScanner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after the click the ad step is still waiting: the loading dialog is up and
        // home_fargment2 is still the current destination.
        assertTrue(AdManager.loadingDialog.isShowing());
        assertEquals(R.id.home_fargment2, main.getNavController().getCurrentDestination().getId());

        // 1.5 simulated seconds let the delayed show run. It closes the dialog and shows the ad,
        // whose dismissal then opens the card's screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(AdManager.loadingDialog.isShowing());
        // Exactly one show, on the main activity itself.
        assertEquals(Arrays.asList(main), shownOn);
        assertEquals(R.id.qrScanner, main.getNavController().getCurrentDestination().getId());
    }

    private static boolean logged(String event) {
        // Events are found in Robolectric's captured log under the FirebaseAnalytics tag; a match
        // needs the exact text "event " followed by the name.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.equals("event " + event)) {
                return true;
            }
        }
        return false;
    }
}
