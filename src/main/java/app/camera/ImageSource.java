package app.camera;

import core.ImageFrame;

/** A source of camera frames (CameraX's ImageReaderProxy); Listener hears that a frame is ready. */
public interface ImageSource {
    ImageFrame acquireLatestImage();

    interface Listener {
        void onImageAvailable(ImageSource source);
    }
}
