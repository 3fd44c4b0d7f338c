/*
 * One test that picks Albanian in the language screen, reached from the drawer. It checks the
 * default Locale, the stored "defLang", the return to home and the locale of the current
 * activity's resources, then reopens the screen to see the radio checked. The activity is always
 * read through MainActivity.latestInstance, because the language change can replace it.
 * restoreLocale puts the JVM-wide default Locale back so it does not leak into later tests.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.RadioButton;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetLanguageTest {
    /**
     * JUnit creates a new instance for each test, so this captures the locale in effect before the
     * test changes it.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    private static MainActivity openLanguage() {
        // latestInstance is used so that a second call reaches the activity that exists after the
        // change.
        MainActivity activity = MainActivity.latestInstance;
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_language, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Albanian is picked from the drawer: locale applied, back home, "sq" stored, its radio checked on return. */
    @Test
    public void pickedLanguageIsAppliedStoredAndCheckedOnReturn() throws Exception {
        // The returned controller is ignored; openLanguage reads the activity through
        // latestInstance.
        Screens.startApp();
        MainActivity activity = openLanguage();
        ((RadioButton) activity.findViewById(R.id.rd_albanian)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("sq", Locale.getDefault().getLanguage());
        assertEquals("sq", activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("defLang", null));
        // The activity is read again, since the one clicked above may have been replaced.
        MainActivity current = MainActivity.latestInstance;
        assertEquals(R.id.home_fargment2, current.getNavController().getCurrentDestination().getId());
        // Checks the locale of the current activity's resources, not only the JVM default.
        assertEquals("sq", current.getResources().getConfiguration().getLocales().get(0).getLanguage());

        assertTrue(((RadioButton) openLanguage().findViewById(R.id.rd_albanian)).isChecked());
    }
}
