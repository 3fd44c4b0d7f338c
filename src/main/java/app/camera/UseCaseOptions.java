/*
 * Stores option values by string key in a mutable public map shared with every caller.
 */
package app.camera;

import java.util.HashMap;
import java.util.Map;

/** A use case's options (CameraX's UseCaseConfig): values by option key, with a default for an absent one. */
public class UseCaseOptions<T> {
    public static final String PRIORITY = "priority";
    public static final String ENABLED = "enabled";

    public final Map<String, Object> values = new HashMap<>();

    public final Object get(String key, Object defaultValue) {
        // containsKey is used instead of a null check, so a key stored with null returns null, not
        // defaultValue.
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }
}
