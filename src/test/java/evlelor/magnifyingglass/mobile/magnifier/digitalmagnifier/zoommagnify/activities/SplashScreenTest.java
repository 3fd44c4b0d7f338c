/*
 * Tests SplashScreen's launcher start: session counting, the saved language, the Start button, and
 * the remote config values written into MagnifierPrefs. launch() builds the activity from the
 * package's launcher intent and runs it through setup(). The tests read their results back through
 * MagnifierPrefs.PrefsUtil. freshPrefs() clears the prefs holder before each test, and
 * noConfigFile() clears it again afterwards together with the config-file property, so no value
 * carries over between tests.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.settings.MagnifierPrefs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshPrefs() {
        MagnifierPrefs.prefs = null;
        // Fixes the JVM default locale to US before each test, so every test starts from the same
        // locale whatever ran before it.
        Locale.setDefault(Locale.US);
    }

    @After
    public void noConfigFile() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        // The prefs holder is static, and the partial remote config above stored capping 0 in it.
        MagnifierPrefs.prefs = null;
    }

    private ActivityController<SplashScreen> launch() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(SplashScreen.class, launch).setup();
    }

    private static void idleUntilShown(View view) throws InterruptedException {
        // Polls for up to 20 seconds of wall-clock time, sleeping 20 ms between looper idles. If
        // the view never appears, it returns quietly and the caller's visibility assertion reports
        // the failure.
        long deadline = System.currentTimeMillis() + 20_000;
        while (view.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Job 1: the launcher start counts the session, applies the saved language, shows Start, and Start opens home. */
    @Test
    public void startFromLauncherOpensMainActivity() throws Exception {
        // commit() writes synchronously, so the saved language "fr" is stored before the activity
        // is built.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("defLang", "fr").commit();
        SplashScreen splash = launch().get();
        // A first launch stores the session value as the string "1".
        assertEquals("1", MagnifierPrefs.PrefsUtil.getStringOr("Session_Value_Downloader", "0"));
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());

        View start = splash.findViewById(R.id.button_next_from_splash);
        idleUntilShown(start);
        assertEquals(View.VISIBLE, start.getVisibility());
        // Once Start is shown, the note below it must hold the ads warning string.
        assertEquals(context.getString(R.string.this_action_may_contain_ads),
                ((TextView) splash.findViewById(R.id.tv_please_wait)).getText().toString());

        start.performClick();
        // The shadow's next started activity must name MainActivity, and the splash must be
        // finishing itself.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The session counter names the first five starts and then stays at 5. */
    @Test
    public void sessionCounterStopsAtFive() {
        // Each pass runs a full create-to-destroy lifecycle. Through Math.min(start, 5), the
        // expected values run 1, 2, 3, 4, 5 and then 5 again on the sixth start.
        for (int start = 1; start <= 6; start++) {
            launch().pause().stop().destroy();
            assertEquals(String.valueOf(Math.min(start, 5)), MagnifierPrefs.PrefsUtil.getStringOr("Session_Value_Downloader", "0"));
        }
    }

    /** Remote values from the config file reach the ad prefs; without the file the fetch fails and nothing is written. */
    @Test
    public void remoteConfigFileValuesReachPrefs() throws Exception {
        ActivityController<SplashScreen> first = launch();
        // Idling lets the fetch result arrive. With no file property set, the banner key is never
        // written, so getStringOr returns the "" default.
        shadowOf(Looper.getMainLooper()).idle();
        first.pause().stop().destroy();
        assertEquals("", MagnifierPrefs.PrefsUtil.getStringOr("Admob_Banner_LCPM_Magnifier", ""));

        File file = File.createTempFile("remote", ".json");
        // The remote values are all JSON strings. The test expects the "3" for
        // Admob_Inter_RC_Magnifier to be stored as the int 3.
        Files.write(file.toPath(), ("{\"Admob_Banner_LCPM_Magnifier\":\"banner-7\",\"Admob_Inter_RC_Magnifier\":\"3\","
                + "\"Interstitial_on_click_Capping_Magnifier\":\"3\"}").getBytes());
        // The property names the temp file for FirebaseRemoteConfig; noConfigFile() clears it
        // after the test.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
        launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("banner-7", MagnifierPrefs.PrefsUtil.getStringOr("Admob_Banner_LCPM_Magnifier", ""));
        assertEquals(3, MagnifierPrefs.PrefsUtil.getPrefs().getInt("Admob_Inter_RC_Magnifier", 0));
    }
}
