/*
 * Routes drawer menu taps in MainActivity. Settings and Language navigate through the activity's
 * NavController. Rate reuses the activity's single dialog: it loads the rating layout into that
 * dialog and attaches a fresh RatingListener. After any handled item, the drawer is closed.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import app.listeners.RatingListener;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

/**
 * The drawer's items: Settings and Language open their screens, Rate shows the rate dialog
 * (MainActivity.dialog) whose stars go to RatingListener. The drawer closes after each.
 */
public final class NavItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int kind;

    public NavItemListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            // The destination ids must exist in the activity's navigation graph, or navigate
            // throws.
            activity.getNavController().navigate(R.id.settings);
        } else if (id == R.id.nav_language) {
            activity.getNavController().navigate(R.id.setLanguage);
        } else if (id == R.id.nav_rate) {
            // Calling setContentView each time replaces the dialog's previous content, so the
            // rating bar is inflated and looked up anew on every Rate tap.
            activity.dialog.setContentView(R.layout.dialog_rate);
            RatingBar ratingBar = activity.dialog.findViewById(R.id.rating_bar);
            ratingBar.setOnRatingBarChangeListener(new RatingListener(activity));
            activity.dialog.show();
        } else {
            // Unrecognised items return false, which leaves the drawer open and the item
            // unselected.
            return false;
        }
        // START closes the drawer on the leading edge, so it follows right-to-left layouts too.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
