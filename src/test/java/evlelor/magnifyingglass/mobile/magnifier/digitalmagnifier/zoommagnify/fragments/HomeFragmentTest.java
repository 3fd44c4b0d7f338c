package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import app.settings.MagnifierPrefs;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.SplashScreen;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void freshPrefs() {
        MagnifierPrefs.prefs = null;
    }

    /** The app as a user starts it: the splash, Start, and MainActivity's home screen. */
    static MainActivity startHome() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        splash.findViewById(R.id.button_next_from_splash).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Job 2: a card whose permission is held opens its screen. */
    @Test
    public void qrCardWithCameraHeldOpensScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = startHome();
        main.findViewById(R.id.qrScanner).performClick();
        idle();
        assertEquals(R.id.qrScanner, main.getNavController().getCurrentDestination().getId());
    }

    /** Job 2: without the permission the card asks for it; a repeated denial brings the rationale dialog, whose Settings opens the app's settings. */
    @Test
    public void magnifierCardAsksThenExplainsAfterRepeatedDenial() {
        MainActivity main = startHome();
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        main.findViewById(R.id.MagnifierGlassCard).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission Denied:", shadowOf(dialog).getTitle().toString());

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests went out as started activities
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getData().toString());
    }

    /** The request count lives under the permission in "settings"; the first request asks the system even when a rationale is due. */
    @Test
    public void firstRequestAsksSystemAndCounts() {
        MainActivity main = startHome();
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        main.findViewById(R.id.MagnifierGlassCard).performClick();
        idle();
        assertEquals(1, main.getSharedPreferences("settings", 0).getInt(Manifest.permission.CAMERA, -1));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
