/*
 * Keeps five splash-screen views as final public fields. The constructor sets each one once from a
 * reference its caller has already found, with no lookup or check, so a null passed in stays null.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the splash screen (activity_splash_screen) that its code uses. */
public final class SplashScreenBinding {
    public final ConstraintLayout root;
    public final Button buttonNext;
    public final FrameLayout nativeContainer;
    public final ProgressBar progressBar;
    public final TextView tvPleaseWait;

    public SplashScreenBinding(ConstraintLayout root, Button buttonNext, FrameLayout nativeContainer,
            ProgressBar progressBar, TextView tvPleaseWait) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.nativeContainer = nativeContainer;
        this.progressBar = progressBar;
        this.tvPleaseWait = tvPleaseWait;
    }
}
