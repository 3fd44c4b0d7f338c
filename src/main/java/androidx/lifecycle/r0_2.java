package androidx.lifecycle;

import androidx.fragment.app.FragmentActivity;

/** Finds a screen's NavController (see g2.NavController). */
public final class r0_2 {
    private r0_2() {
    }

    public static g2.NavController b(FragmentActivity owner) {
        return g2.NavController.of(owner);
    }

    /** The same for a caller holding the activity as a plain Activity. */
    public static g2.NavController b(android.app.Activity owner) {
        return b((FragmentActivity) owner);
    }
}
