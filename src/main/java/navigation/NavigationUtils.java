package navigation;

import androidx.fragment.app.Fragment;

/** Finds a screen's NavController (see g2.NavController). */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static g2.NavController findNavController(Fragment owner) {
        return g2.NavController.of(owner);
    }
}
