/*
 * Keeps the camera characteristics from its constructor in a public final field and does nothing
 * else with them.
 */
package quirk;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

// CameraX's camera2 quirk JpegCaptureDownsizingQuirk: only the members CameraQuirks uses
// (nothing in the app reaches them).
public final class JpegCaptureDownsizingQuirk {
    public final CameraCharacteristicsCompat characteristics;

    public JpegCaptureDownsizingQuirk(CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
