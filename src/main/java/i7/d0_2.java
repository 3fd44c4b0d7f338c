package i7;

import android.view.View;

/** R8 name of the binding view lookup (views.ViewLookup). */
public final class d0_2 {
    private d0_2() {
    }

    public static View c(int id, View root) {
        return views.ViewLookup.findChildViewById(id, root);
    }
}
