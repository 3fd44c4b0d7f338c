package compat;

import android.widget.ProgressBar;

/**
 * The API 24 call R8 moved out of the magnifier's onResume: the zoom bar goes back to 0,
 * animated (setProgress(int, boolean) exists from API 24).
 */
public final class ProgressBarCompat {
    private ProgressBarCompat() {
    }

    public static void refresh(ProgressBar bar) {
        bar.setProgress(0, true);
    }
}
