/*
 * Converts a bitmap to grey in three steps: it reads all pixels into one flat ARGB array, rewrites
 * each pixel in place, and copies the array into a fresh bitmap with the source's size and config.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Result's default filter (index 1 and any index without a case of its own).
 */
public final class BitmapFilters {

    /**
     * Returns a new grey-scale copy of the source: each pixel's red, green and blue become its
     * luminance (30% red, 59% green, 11% blue); alpha is kept.
     */
    public static Bitmap applyDefault(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // The weights sum to 100, so integer division keeps luma within 0..255. For example,
            // pure red 255 gives 30 * 255 / 100 = 76.
            int luma = (30 * Color.red(pixel) + 59 * Color.green(pixel) + 11 * Color.blue(pixel)) / 100;
            pixels[i] = Color.argb(Color.alpha(pixel), luma, luma, luma);
        }
        Bitmap result = Bitmap.createBitmap(width, height, source.getConfig());
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
