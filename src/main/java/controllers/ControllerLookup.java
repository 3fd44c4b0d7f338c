package controllers;

import androidx.fragment.app.Fragment;

/** Finds a screen's NavController (see g2.NavController). */
public final class ControllerLookup {
    private ControllerLookup() {
    }

    public static g2.NavController of(Fragment owner) {
        return g2.NavController.of(owner);
    }
}
