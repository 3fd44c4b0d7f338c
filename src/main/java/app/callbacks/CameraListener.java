/*
 * Defines how a zero-shutter-lag helper is driven. It is hooked into a session's capture results,
 * carries separate disabled and paused flags with their setters, and passes CameraInfoState values
 * in through offer and out through poll.
 */
package app.callbacks;

import app.camera.SessionSetup;
import app.ocr.CameraInfoState;

/**
 * Zero-shutter-lag control of a camera: registers its capture callback, can be disabled or paused,
 * and queues captured frames (offer / poll).
 */
public interface CameraListener {
    void register(SessionSetup.CaptureResultCallback callback);

    boolean isDisabled();

    boolean offer(CameraInfoState state);

    boolean isPaused();

    void setDisabled(boolean disabled);

    void setPaused(boolean paused);

    CameraInfoState poll();
}
