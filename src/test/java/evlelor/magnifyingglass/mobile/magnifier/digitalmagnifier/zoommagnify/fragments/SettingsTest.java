package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final int[] SWITCHES = {R.id.switch_askBeforeDel, R.id.switch_launchFormNotification,
            R.id.switch_preventSleep, R.id.switch_shutterSound, R.id.switch_tapToClick,
            R.id.switch_useFlashOnStart, R.id.switch_useVolumeButton};
    /** The key each switch's reader asks for. */
    private static final String[] READERS = {"del", "launchFormNotification", "sleep", "sound", "tap", "light", "volume"};

    private static Settings open(AppCompatActivity activity) {
        Settings settings = new Settings();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, settings).commitNow();
        return settings;
    }

    @Test
    public void eachSwitchReachesItsReaderAndShowsOnReturn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Settings settings = open(activity);
        for (int i = 0; i < SWITCHES.length; i++) {
            CompoundButton button = settings.requireView().findViewById(SWITCHES[i]);
            button.performClick();
            Map<String, Object> read = new PreferenceStore(activity).getAll();
            assertEquals(READERS[i], Boolean.TRUE, read.get(READERS[i]));
            button.performClick();
            assertEquals(READERS[i], Boolean.FALSE, new PreferenceStore(activity).getAll().get(READERS[i]));
        }
        ((CompoundButton) settings.requireView().findViewById(R.id.switch_tapToClick)).performClick();
        Settings reopened = open(activity);
        assertTrue(((CompoundButton) reopened.requireView().findViewById(R.id.switch_tapToClick)).isChecked());
    }
}
