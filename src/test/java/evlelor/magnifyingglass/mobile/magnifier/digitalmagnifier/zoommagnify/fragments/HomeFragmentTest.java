/*
 * Robolectric tests of the home screen cards and of how a card asks for the camera permission.
 * startHome launches the app the way a user does and lets its posted work settle, then each test
 * taps a card and idles again before it checks anything. Robolectric records permission requests
 * instead of showing the system prompt, so a test answers a request itself through
 * onRequestPermissionsResult. The "settings" preferences keep a per-permission request count, and
 * that count decides whether a tap asks the system or explains.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The app as a user starts it (the splash, Start), settled on MainActivity's home screen. */
    public static MainActivity startHome() throws InterruptedException {
        MainActivity main = Screens.startApp().get();
        // Without this idle, views looked up right after start could belong to the splash rather
        // than the home screen.
        idle();
        return main;
    }

    public static void idle() {
        // idleFor moves the paused main looper's clock forward five seconds and runs every task
        // due in that window; anything scheduled later stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Job 2: a card whose permission is held opens its screen. */
    @Test
    public void qrCardWithCameraHeldOpensScanner() throws Exception {
        // The grant comes before start, so the card finds CAMERA already held and navigates
        // without making a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = startHome();
        main.findViewById(R.id.qrScanner).performClick();
        idle();
        // The expected value is the nav graph destination id, which shares the name R.id.qrScanner
        // with the card view.
        assertEquals(R.id.qrScanner, main.getNavController().getCurrentDestination().getId());
    }

    /**
     * Job 2: without the permission the card asks for it; a denial shows the permission dialog
     * and asks the system no more; a later tap, once a rationale is due, explains without asking.
     * The dialog's Settings opens the app's settings.
     */
    @Test
    public void magnifierCardAsksThenADenialShowsThePermissionDialog() throws Exception {
        MainActivity main = startHome();
        main.findViewById(R.id.MagnifierGlassCard).performClick();
        idle();
        // requestCode is reused below so the simulated answer matches the request the card made.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // The denial reaches the screen's callback directly, just as the system would deliver it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        // assertSame holds only if no new request was recorded after the denial.
        assertSame(request, shadowOf(main).getLastRequestedPermission());
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(denied.isShowing());
        assertEquals("Permission Denied:", shadowOf(denied).getTitle().toString());
        denied.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(denied.isShowing());

        // From here on, Android reports that a rationale is due for CAMERA.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        main.findViewById(R.id.MagnifierGlassCard).performClick();
        idle();
        // The same request object is still the last one, so this tap explained and did not ask
        // again.
        assertSame(request, shadowOf(main).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // The loop drains every queued started activity, so the next read below returns only what
        // the positive button starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request went out as a started activity
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent is aimed at this app through a "package:" URI that carries its own
        // package name.
        assertEquals("package:" + main.getPackageName(), settings.getData().toString());
    }

    /** The request count lives under the permission in "settings"; the first request asks the system even when a rationale is due. */
    @Test
    public void firstRequestAsksSystemAndCounts() throws Exception {
        MainActivity main = startHome();
        // The rationale flag is set before the first tap, so this test shows the flag has no
        // effect while the count is still zero.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        main.findViewById(R.id.MagnifierGlassCard).performClick();
        idle();
        // Mode 0 is MODE_PRIVATE; the default of -1 separates a missing count from a stored zero.
        assertEquals(1, main.getSharedPreferences("settings", 0).getInt(Manifest.permission.CAMERA, -1));
        // Robolectric resets ShadowAlertDialog between tests, so null means this tap showed no
        // dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
