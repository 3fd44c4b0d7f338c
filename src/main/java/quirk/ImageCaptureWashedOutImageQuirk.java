/*
 * BUILD_MODELS is an empty immutable list, so every lookup in it misses.
 */
package quirk;

import java.util.Collections;
import java.util.List;

// CameraX's camera2 quirk ImageCaptureWashedOutImageQuirk: only the members CameraQuirks uses
// (nothing in the app reaches them).
public final class ImageCaptureWashedOutImageQuirk {
    public static final List<String> BUILD_MODELS = Collections.emptyList();
}
