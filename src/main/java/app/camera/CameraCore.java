package app.camera;

/** CameraX's CameraInternal; CameraCore.State is its camera state. */
public interface CameraCore extends androidx.camera.core.impl.CameraInternal {
}
