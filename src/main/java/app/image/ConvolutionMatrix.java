/*
 * Applies a 3x3 convolution to a bitmap. It reads all pixels into one array and adds up weighted
 * channel sums for each output pixel in doubles. It then divides by factor, adds offset and clamps
 * each channel into a second array, which becomes the new bitmap. Callers fill matrix, factor and
 * offset before calling convolve, which only reads the kernel object.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A 3x3 kernel for Result's filters 7 and 8. Each colour channel of a pixel becomes the weighted
 * sum of its 3x3 neighbourhood divided by factor, plus offset, clamped to 0..255; alpha is kept.
 * Neighbours outside the image repeat the edge pixel.
 */
public final class ConvolutionMatrix {
    public static final int SIZE = 3;
    public final double[][] matrix = new double[SIZE][SIZE];
    /**
     * With the default factor 1.0 and offset 0.0, an identity kernel (1 at the centre, 0
     * elsewhere) returns the pixels unchanged. A factor of 0 gives infinite or NaN results, which
     * clamp turns into 255 or 0.
     */
    public double factor = 1.0;
    public double offset = 0.0;

    /**
     * Returns a new bitmap; the source is left unchanged.
     */
    public static Bitmap convolve(Bitmap source, ConvolutionMatrix kernel) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] in = new int[width * height];
        source.getPixels(in, 0, width, 0, 0, width, height);
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double red = 0, green = 0, blue = 0;
                for (int i = 0; i < SIZE; i++) {
                    // The row index y + i - 1 covers y-1..y+1 and is clamped to the image, so at y
                    // = 0 the top neighbour reuses row 0.
                    int row = Math.min(height - 1, Math.max(0, y + i - 1));
                    for (int j = 0; j < SIZE; j++) {
                        int col = Math.min(width - 1, Math.max(0, x + j - 1));
                        int pixel = in[row * width + col];
                        double weight = kernel.matrix[i][j];
                        red += Color.red(pixel) * weight;
                        green += Color.green(pixel) * weight;
                        blue += Color.blue(pixel) * weight;
                    }
                }
                out[y * width + x] = Color.argb(Color.alpha(in[y * width + x]),
                        clamp(red / kernel.factor + kernel.offset),
                        clamp(green / kernel.factor + kernel.offset),
                        clamp(blue / kernel.factor + kernel.offset));
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, source.getConfig());
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    private static int clamp(double value) {
        // The cast truncates, so 127.9 becomes 127.
        return value < 0 ? 0 : value > 255 ? 255 : (int) value;
    }
}
