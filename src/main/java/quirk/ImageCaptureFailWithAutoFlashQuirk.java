/*
 * The front-camera model list is empty and immutable, so contains on it always returns false.
 */
package quirk;

import java.util.Collections;
import java.util.List;

// CameraX's camera2 quirk ImageCaptureFailWithAutoFlashQuirk: only the members CameraQuirks uses
// (nothing in the app reaches them).
public final class ImageCaptureFailWithAutoFlashQuirk {
    public static final List<String> BUILD_MODELS_FRONT_CAMERA = Collections.emptyList();
}
