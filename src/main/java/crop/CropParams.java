package crop;

import android.net.Uri;

/** The crop request (ac.c_2) under the name the Result screen uses. */
public final class CropParams extends ac.c_2 {
    public CropParams(Uri source, Uri destination) {
        super(source, destination);
    }
}
