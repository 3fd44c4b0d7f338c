package app.ocr;

import androidx.camera.core.CameraControl;

/**
 * CameraX's CameraControl of the bound camera: e(on) switches the torch, setZoom takes the zoom
 * bar's progress as the zoom ratio (the bar's maximum is the camera's maximum ratio).
 */
public final class m_2 {
    public final CameraControl control;

    public m_2(CameraControl control) {
        this.control = control;
    }

    public final void e(boolean on) {
        this.control.enableTorch(on);
    }

    public final void setZoom(int progress) {
        this.control.setZoomRatio(progress);
    }
}
