package y;

import android.media.Image;

import java.nio.ByteBuffer;

/** CameraX's image proxy over an android.media.Image. */
public final class a_2 {
    private a_2() {
    }

    /** One plane: a is the platform plane, a() its buffer. */
    public static final class a_3 implements app.ocr.a1_2.a_2 {
        public final Image.Plane a;

        public a_3(Image.Plane plane) {
            this.a = plane;
        }

        public final ByteBuffer a() {
            return a.getBuffer();
        }
    }
}
