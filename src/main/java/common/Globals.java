/*
 * Holds one static capture model reference shared across the app; it stays null until something
 * assigns it.
 */
package common;

import app.magnifier.CaptureViewModel;

/** The activity's capture model, set by MainActivity (see globals.modelGlobal). */
public final class Globals {
    public static CaptureViewModel modelGlobal;

    private Globals() {
    }
}
