/*
 * Pairs a unique PENDING object, equal only to itself, with an unbox that returns its argument
 * unchanged.
 */
package app.camera.quirks;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public final class JobStates {
    public static final Object PENDING = new Object();

    private JobStates() {
    }

    public static Object unbox(Object state) {
        return state;
    }
}
