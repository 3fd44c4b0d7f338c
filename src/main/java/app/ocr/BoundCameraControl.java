/*
 * Keeps the bound camera's control together with its info, so each zoom request is limited by the
 * zoom range current at the time of the call.
 */
package app.ocr;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;

/**
 * CameraX's CameraControl of the bound camera: enableTorch switches the torch, setZoom takes the zoom
 * bar's progress as steps of ratio above the widest one, up to the camera's maximum ratio.
 */
public final class BoundCameraControl {
    public final CameraControl control;
    public final CameraInfo info;

    public BoundCameraControl(CameraControl control, CameraInfo info) {
        this.control = control;
        this.info = info;
    }

    public final void enableTorch(boolean on) {
        this.control.enableTorch(on);
    }

    public final void setZoom(int progress) {
        ZoomState zoom = this.info.getZoomState().getValue();
        // On a camera with min 1.0 and max 5.0, progress 3 asks for ratio 4.0, while progress 6
        // would give 7.0 and is capped to 5.0.
        this.control.setZoomRatio(Math.min(zoom.getMinZoomRatio() + progress, zoom.getMaxZoomRatio()));
    }
}
