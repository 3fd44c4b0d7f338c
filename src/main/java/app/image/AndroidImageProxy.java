/*
 * Adapts a platform Image.Plane to CameraX's ImageProxy.PlaneProxy interface. Each getter forwards
 * straight to the wrapped plane and keeps no state of its own, so every value is read from the
 * plane at call time.
 */
package app.image;

import android.media.Image;

import java.nio.ByteBuffer;

/** CameraX's image proxy over an android.media.Image (its plane only). */
public final class AndroidImageProxy {
    /**
     * Never instantiated; the class only groups PlaneProxy.
     */
    private AndroidImageProxy() {
    }

    /** One plane: mPlane is the platform plane, getBuffer() its buffer. */
    public static final class PlaneProxy implements androidx.camera.core.ImageProxy.PlaneProxy {
        public final Image.Plane mPlane;

        public PlaneProxy(Image.Plane plane) {
            this.mPlane = plane;
        }

        @Override
        public final int getRowStride() {
            return mPlane.getRowStride();
        }

        @Override
        public final int getPixelStride() {
            return mPlane.getPixelStride();
        }

        @Override
        public final ByteBuffer getBuffer() {
            return mPlane.getBuffer();
        }
    }
}
