/*
 * Wraps a bound CameraX Camera. Callers get its info directly, and a fresh BoundCameraControl that
 * pairs the camera's control with its info, which setZoom needs in order to read the zoom range.
 */
package app.ocr;

import androidx.camera.core.CameraInfo;

/**
 * The camera CameraController keeps once its use cases are bound: CameraX's Camera, its info as
 * it is and its control as the zoom bars and flash buttons use it.
 */
public final class BoundCamera {
    public final androidx.camera.core.Camera camera;

    public BoundCamera(androidx.camera.core.Camera camera) {
        this.camera = camera;
    }

    public final CameraInfo getCameraInfo() {
        return this.camera.getCameraInfo();
    }

    public final BoundCameraControl getCameraControl() {
        return new BoundCameraControl(this.camera.getCameraControl(), this.camera.getCameraInfo());
    }
}
