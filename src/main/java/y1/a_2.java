package y1;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * ExifInterface (R8 name a); n() is the rotation in degrees the EXIF orientation asks for.
 */
public final class a_2 extends ExifInterface {
    public a_2(File file) throws IOException {
        super(file);
    }

    public final int n() {
        return getRotationDegrees();
    }
}
