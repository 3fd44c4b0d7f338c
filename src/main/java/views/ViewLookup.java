/*
 * Searches each direct child of the root in order with findViewById, which also tests the child
 * itself, so the earliest child subtree holding the id wins; the root itself is never tested.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * What generated view bindings use to find a view: the first view with the id among the root's
 * direct and nested children, or null when the layout has none.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View root) {
        // A root that is not a ViewGroup has no children, so the lookup gives null.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }
}
