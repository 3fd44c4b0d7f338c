package app.ocr;

/** A captured camera frame held for a later zero-shutter-lag capture. */
public interface CameraInfoState {
}
