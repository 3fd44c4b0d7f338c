package app.camera;

/** CameraX's CameraInfoInternal. */
public interface CameraCoreInfo extends androidx.camera.core.impl.CameraInfoInternal {
}
