package compat;

import android.widget.ProgressBar;

/**
 * Puts a bar back to its lowest position with the animation API 24 added.
 */
public final class ProgressBarCompat {
    public static void refresh(ProgressBar bar) {
        bar.setProgress(0, true);
    }
}
