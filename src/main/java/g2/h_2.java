package g2;

import android.os.Bundle;

/**
 * A screen's NavController under its short member names: l navigates to a destination or
 * action id, n navigates up.
 */
public class h_2 {
    public final androidx.navigation.NavController controller;

    public h_2(androidx.navigation.NavController controller) {
        this.controller = controller;
    }

    public final void l(int id, Bundle args) {
        controller.navigate(id, args);
    }

    public final boolean n() {
        return controller.navigateUp();
    }

    public final void navigate(int id, Bundle args) {
        controller.navigate(id, args);
    }

    public final boolean navigateUp() {
        return controller.navigateUp();
    }

    public final boolean popBackStack() {
        return controller.popBackStack();
    }

    public final boolean popBackStack(int id, boolean inclusive) {
        return controller.popBackStack(id, inclusive);
    }
}
