package app.ocr;

import androidx.camera.core.CameraInfo;
import androidx.lifecycle.LiveData;

/**
 * CameraX's CameraInfo of the bound camera; b() is its torch state.
 */
public final class r_2 {
    public final CameraInfo info;

    public r_2(CameraInfo info) {
        this.info = info;
    }

    public final LiveData<Integer> b() {
        return this.info.getTorchState();
    }
}
