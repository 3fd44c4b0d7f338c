package u6;

import androidx.fragment.app.Fragment;

/** Finds a screen's NavController (see g2.NavController). */
public final class a_2 {
    private a_2() {
    }

    public static g2.NavController g(Fragment owner) {
        return g2.NavController.of(owner);
    }
}
