/*
 * put returns an immutable one-entry map from the type to the value, so adding to the result
 * throws.
 */
package app.camera.quirks;

import java.util.Collections;

/** A field descriptor's properties: value kept under the property type. */
public final class Properties {
    private Properties() {
    }

    public static Object put(Class<?> type, Object value) {
        return Collections.singletonMap(type, value);
    }
}
