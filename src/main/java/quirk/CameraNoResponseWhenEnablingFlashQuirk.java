/*
 * Its model list is empty and immutable, so every membership check against it is false.
 */
package quirk;

import java.util.Collections;
import java.util.List;

// CameraX's camera2 quirk CameraNoResponseWhenEnablingFlashQuirk: only the members CameraQuirks uses
// (nothing in the app reaches them).
public final class CameraNoResponseWhenEnablingFlashQuirk {
    public static final List<String> AFFECTED_MODELS = Collections.emptyList();
}
