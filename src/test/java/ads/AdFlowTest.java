package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.SplashScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 5: from the launcher, every ad step answers "no fill" and the app goes on past it. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Test
    public void splashAndHomeGoOnPastEveryAdStepWithNoFill() {
        AdRulesTest.freshAdState();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Three native and three interstitial "no fill" answers open both splash gates: the Start
        // button shows without waiting for the progress bar.
        View next = splash.findViewById(R.id.button_next_from_splash);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertTrue(logged("Splash_Inflater_Failure") && logged("Callback_Matched"));
        next.performClick();
        Intent started = shadowOf(splash).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The banner and its two fallbacks were each asked once; the landing ad step went on.
        assertEquals(3, AdManager.adRequestCount);
        assertTrue(logged("Dashboard_Landed"));

        // A home card goes through the ad step (no ad loaded) on to its screen.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.qrScanner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.qrScanner, main.getNavController().getCurrentDestination().getId());
    }

    private static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.equals("event " + event)) {
                return true;
            }
        }
        return false;
    }
}
