package m4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide's TransformationUtils (R8 name a0); c rotates a bitmap by the given degrees.
 */
public final class a0_2 {
    public static Bitmap c(Bitmap bitmap, int degrees) {
        return TransformationUtils.rotateImage(bitmap, degrees);
    }
}
