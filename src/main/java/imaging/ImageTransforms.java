package imaging;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide's TransformationUtils under the name the filter previews call it by.
 */
public final class ImageTransforms {
    public static Bitmap rotateImage(Bitmap bitmap, int degrees) {
        return TransformationUtils.rotateImage(bitmap, degrees);
    }
}
