package app.ocr;

/**
 * The camera CameraController keeps once its use cases are bound: CameraX's Camera, read by the
 * Ocr screen as k_2 (a() info, b() control) and by the zoom listeners as camera.Camera /
 * CameraRef.
 */
public final class k_2 implements camera.Camera, CameraRef {
    public final androidx.camera.core.Camera camera;

    public k_2(androidx.camera.core.Camera camera) {
        this.camera = camera;
    }

    public final r_2 a() {
        return new r_2(this.camera.getCameraInfo());
    }

    public final m_2 b() {
        return new m_2(this.camera.getCameraControl(), this.camera.getCameraInfo());
    }

    @Override
    public final m_2 getControl() {
        return b();
    }

    @Override
    public final m_2 controls() {
        return b();
    }
}
