package views;

import android.view.View;

/** The binding view lookup under the name some bindings use. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(int id, View root) {
        return ViewLookup.findChildViewById(id, root);
    }
}
