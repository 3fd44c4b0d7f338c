/*
 * Holds a raw, untyped List in one final public field, storing the reference it is given without
 * making a copy.
 */
package core;

import java.util.List;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public final class QuirkSet {
    public final List quirks;

    public QuirkSet(List quirks) {
        this.quirks = quirks;
    }
}
