package camera;

import android.hardware.camera2.CameraCharacteristics;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public interface CharacteristicsSource {
    <T> T get(CameraCharacteristics.Key<T> key);
}
