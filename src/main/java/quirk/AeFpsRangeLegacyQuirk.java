/*
 * Holds only the camera characteristics handed to its constructor, in a public final field, and
 * has no behaviour of its own.
 */
package quirk;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

// CameraX's camera2 quirk AeFpsRangeLegacyQuirk: only the members CameraQuirks uses
// (nothing in the app reaches them).
public final class AeFpsRangeLegacyQuirk {
    public final CameraCharacteristicsCompat characteristics;

    public AeFpsRangeLegacyQuirk(CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
