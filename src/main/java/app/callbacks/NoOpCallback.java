/*
 * Implements CameraListener with no effect: registering, disabling and pausing do nothing.
 * isDisabled and isPaused always report false, offer rejects every CameraInfoState by returning
 * false, and poll always returns null.
 */
package app.callbacks;

import app.camera.SessionSetup;
import app.ocr.CameraInfoState;

public final class NoOpCallback
    implements CameraListener {

  @Override
  public final void register(SessionSetup.CaptureResultCallback unused) {
    // intentional no-op
  }

  @Override
  public final boolean isDisabled() {
    return false;
  }

  @Override
  public final boolean offer(CameraInfoState unused) {
    return false;
  }

  @Override
  public final boolean isPaused() {
    return false;
  }

  @Override
  public final void setDisabled(boolean unused) {
    // intentional no-op
  }

  @Override
  public final void setPaused(boolean unused) {
    // intentional no-op
  }

  @Override
  public final CameraInfoState poll() {
    return null;
  }
}
