package app.image;

import android.media.Image;

import java.nio.ByteBuffer;

/** CameraX's image proxy over an android.media.Image (its plane only). */
public final class AndroidImageProxy {
    private AndroidImageProxy() {
    }

    /** One plane: mPlane is the platform plane, getBuffer() its buffer. */
    public static final class PlaneProxy implements app.ocr.a1_2.a_2 {
        public final Image.Plane mPlane;

        public PlaneProxy(Image.Plane plane) {
            this.mPlane = plane;
        }

        public final ByteBuffer getBuffer() {
            return mPlane.getBuffer();
        }
    }
}
