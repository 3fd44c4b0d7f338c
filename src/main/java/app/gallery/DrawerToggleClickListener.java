/*
 * Opens the main activity's navigation drawer from its start edge on a click. It reaches the
 * activity through the static MainActivity.latestInstance, not through the clicked view.
 */
package app.gallery;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerToggleClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = MainActivity.latestInstance;
        // With no current MainActivity instance, the click is ignored.
        if (mainActivity != null) {
            DrawerLayout drawerLayout = mainActivity.drawerLayout;
            if (drawerLayout != null) {
                // GravityCompat.START resolves to left or right by layout direction, so the drawer
                // opens from the proper side in right-to-left locales.
                drawerLayout.openDrawer(GravityCompat.START);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                throw null;
            }
        }
    }
}
