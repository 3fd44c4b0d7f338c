/*
 * Lets frame consumers implement Listener and, on onImageAvailable, pull the newest frame from the
 * source.
 */
package app.camera;

import androidx.camera.core.ImageProxy;

/** A source of camera frames (CameraX's ImageReaderProxy); Listener hears that a frame is ready. */
public interface ImageSource {
    ImageProxy acquireLatestImage();

    interface Listener {
        void onImageAvailable(ImageSource source);
    }
}
