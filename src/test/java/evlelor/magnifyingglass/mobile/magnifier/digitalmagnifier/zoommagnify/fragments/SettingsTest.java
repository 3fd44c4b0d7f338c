/*
 * Tests for the settings screen switches, opened from the drawer. SWITCHES and READERS are
 * parallel arrays: the switch at index i must store its state under READERS[i], read back through
 * a new PreferenceStore. One test checks that "prevent sleep" sets FLAG_KEEP_SCREEN_ON on the home
 * window. The other flips each switch both ways and then rebuilds the screen, so a checked switch
 * can only come from storage.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;
import android.widget.CompoundButton;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Both arrays must stay in step; for example, index 5 pairs switch_useFlashOnStart with
     * "light".
     */
    private static final int[] SWITCHES = {R.id.switch_askBeforeDel, R.id.switch_launchFormNotification,
            R.id.switch_preventSleep, R.id.switch_shutterSound, R.id.switch_tapToClick,
            R.id.switch_useFlashOnStart, R.id.switch_useVolumeButton};
    /** The key each switch's reader asks for. */
    private static final String[] READERS = {"del", "launchFormNotification", "sleep", "sound", "tap", "light", "volume"};

    private static MainActivity openSettings() throws Exception {
        MainActivity activity = Screens.startApp().get();
        // The drawer's menu action opens settings without the drawer being opened first.
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** From the drawer, "prevent sleep" switched on: back home, the home screen keeps the screen on. */
    @Test
    public void preventSleepSwitchKeepsHomeAwake() throws Exception {
        MainActivity activity = openSettings();
        ((CompoundButton) activity.findViewById(R.id.switch_preventSleep)).performClick();
        // navigateUp pops settings and returns to home, where the flag is applied.
        activity.getNavController().navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.home_fargment2, activity.getNavController().getCurrentDestination().getId());
        // Masks out the keep-screen-on bit of the window flags.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    /** Each switch is read under its reader's key, both ways, and the screen shows the stored state again. */
    @Test
    public void eachSwitchReachesItsReaderAndShowsOnReturn() throws Exception {
        MainActivity activity = openSettings();
        for (int i = 0; i < SWITCHES.length; i++) {
            CompoundButton button = activity.findViewById(SWITCHES[i]);
            // Every switch is expected to start off, so the first click must read TRUE and the
            // second FALSE, leaving all of them off again.
            button.performClick();
            Map<String, Object> read = new PreferenceStore(activity).getAll();
            // The key is passed as the message, so a failure names the mismatched switch.
            assertEquals(READERS[i], Boolean.TRUE, read.get(READERS[i]));
            button.performClick();
            assertEquals(READERS[i], Boolean.FALSE, new PreferenceStore(activity).getAll().get(READERS[i]));
        }
        ((CompoundButton) activity.findViewById(R.id.switch_tapToClick)).performClick();
        activity.getNavController().navigateUp();
        // Navigating again creates a new settings fragment, so its checked state comes from
        // storage, not from the old views.
        activity.getNavController().navigate(R.id.settings);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_tapToClick)).isChecked());
    }
}
