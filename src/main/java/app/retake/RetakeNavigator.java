/*
 * Wraps the NavController of a fragment so the result screen can return to the OCR camera
 * destination.
 */
package app.retake;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

/**
 * Takes the OCR result screen back to the OCR camera for a new picture: back down the stack to the
 * camera when it is there (also when the photo came through the album), else onto it.
 */
public final class RetakeNavigator {
    private final NavController navController;

    private RetakeNavigator(NavController navController) {
        this.navController = navController;
    }

    public static RetakeNavigator from(Fragment fragment) {
        return new RetakeNavigator(NavHostFragment.findNavController(fragment));
    }

    public void retake() {
        // With inclusive false, popBackStack returns false when no ocr entry is on the stack. Only
        // then is a new ocr destination pushed, so an existing camera entry is reused rather than
        // stacked again.
        if (!navController.popBackStack(R.id.ocr, false)) {
            navController.navigate(R.id.ocr);
        }
    }
}
