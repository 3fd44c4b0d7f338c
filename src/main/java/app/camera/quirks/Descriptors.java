/*
 * Keeps descriptors in one static, process-wide list in registration order, and duplicates are
 * kept.
 */
package app.camera.quirks;

import java.util.ArrayList;
import java.util.List;

/** The field descriptors registered so far. */
public final class Descriptors {
    public static final List<Object> registered = new ArrayList<>();

    private Descriptors() {
    }

    public static void register(Object descriptor) {
        registered.add(descriptor);
    }
}
