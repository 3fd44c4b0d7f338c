/*
 * Inflates activity_main and pairs its root view with the nativeContainerzz frame, which must be
 * present. The constructor is private, so inflate is the only way to get one, and every instance
 * it returns has a non-null frame.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

/** The views of MainActivity's layout (activity_main) that its code uses. */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final FrameLayout nativeContainerzz;

    private ActivityMainBinding(DrawerLayout root, FrameLayout nativeContainerzz) {
        this.root = root;
        this.nativeContainerzz = nativeContainerzz;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, inflate returns the layout's own root,
        // which the last step casts to DrawerLayout.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        int id = R.id.nativeContainerzz;
        FrameLayout nativeContainerzz = (FrameLayout) views.ViewLookup.findChildViewById(id, view);
        // A missing frame fails at once, with its resource name in the message, instead of leaving
        // a null field for callers to trip over later.
        if (nativeContainerzz == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ActivityMainBinding((DrawerLayout) view, nativeContainerzz);
    }
}
