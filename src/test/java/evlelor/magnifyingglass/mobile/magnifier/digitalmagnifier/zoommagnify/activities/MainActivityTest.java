/*
 * Tests MainActivity's side drawer, rating dialog and back handling. Each test starts from the
 * home screen through HomeFragmentTest.startHome() and settles queued work with
 * HomeFragmentTest.idle(). back() sends a key down and a key up through dispatchKeyEvent, so the
 * activity's own key path is exercised. frames() advances the looper clock while drawing, so the
 * time-driven drawer slide completes before the drawer state is checked. Results are read from the
 * nav controller's destination, the activity's dialog field, the shadow's recorded intents and the
 * shadow dialog list.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragmentTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A back press as the window hands it on, key down then up, with the screen's root holding the focus. */
    private static void back(MainActivity main) {
        ViewGroup root = main.getBindingLazy().getValue().root;
        // FOCUS_BEFORE_DESCENDANTS makes requestFocus() give focus to the root itself instead of
        // passing it down to a child view. The key events therefore start at the root and not at
        // some focused button inside it.
        root.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        root.requestFocus();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        HomeFragmentTest.idle();
    }

    /** Draws a second of frames, so the drawer's slide animation runs. */
    private static void frames(MainActivity main) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Twenty steps of 50 ms add up to the one second. Each step advances the paused looper's
        // clock, which runs the callbacks that have come due, and then draws the decor view into a
        // throwaway 100x100 bitmap so the drawing-driven animation steps happen.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
    }

    /** Job 3: the side-menu button opens the drawer; its items open Settings and Language, and Rate shows the rate dialog whose 4+ stars open the store page. */
    @Test
    public void drawerRateItemRatesInStore() throws Exception {
        MainActivity main = HomeFragmentTest.startHome();
        main.findViewById(R.id.side_menu).performClick();
        frames(main);
        // The drawer is expected open on the START side, the gravity it is checked with.
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        NavigationView drawer = main.findViewById(R.id.navigation_View);
        // performIdentifierAction runs the item as if it were tapped, so the drawer's item
        // listener does the navigation. Each step is idled before the destination is read.
        drawer.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        HomeFragmentTest.idle();
        assertEquals(R.id.settings, main.getNavController().getCurrentDestination().getId());
        drawer.getMenu().performIdentifierAction(R.id.nav_language, 0);
        HomeFragmentTest.idle();
        assertEquals(R.id.setLanguage, main.getNavController().getCurrentDestination().getId());
        drawer.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        HomeFragmentTest.idle();
        assertTrue(main.dialog.isShowing());
        ((RatingBar) main.dialog.findViewById(R.id.rating_bar)).setRating(5f);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    /** Fewer than 4 stars only thank the user and close the rate dialog. */
    @Test
    public void lowRatingThanksAndCloses() throws Exception {
        MainActivity main = HomeFragmentTest.startHome();
        ((NavigationView) main.findViewById(R.id.navigation_View)).getMenu().performIdentifierAction(R.id.nav_rate, 0);
        ((RatingBar) main.dialog.findViewById(R.id.rating_bar)).setRating(2f);
        // ShadowToast keeps the text of the latest toast. The dialog must already be closed right
        // after the 2-star rating, with no idling in between.
        assertEquals("Thanks for feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(main.dialog.isShowing());
    }

    /** Job 4: back on home shows the exit dialog and Exit closes the app; back on another screen goes up to home. */
    @Test
    public void backExitsFromHomeAndGoesUpElsewhere() throws Exception {
        // CAMERA is granted first, so opening the QR scanner does not stop at a permission request
        // and the navigation to it completes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = HomeFragmentTest.startHome();
        main.findViewById(R.id.qrScanner).performClick();
        HomeFragmentTest.idle();
        // From the scanner, back goes up to home. A second back press on home must show a new
        // dialog.
        back(main);
        assertEquals(R.id.home_fargment2, main.getNavController().getCurrentDestination().getId());

        // Counting the shown dialogs before the press makes the check independent of any dialogs
        // shown earlier in the test; the count must rise by exactly one.
        int shown = ShadowDialog.getShownDialogs().size();
        back(main);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exit_yes).performClick();
        // isFinishing() being true means the dialog's Exit button finished the activity.
        assertTrue(main.isFinishing());
    }
}
