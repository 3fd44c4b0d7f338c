package u6;

import androidx.fragment.app.Fragment;

/** Finds a screen's NavController (see g2.NavController). */
public final class FragmentNavigation {
    private FragmentNavigation() {
    }

    public static g2.NavController findNavController(Fragment owner) {
        return g2.NavController.of(owner);
    }
}
