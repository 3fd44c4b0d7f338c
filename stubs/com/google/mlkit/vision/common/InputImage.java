// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), which is served only with
// native code that cannot run here. It carries the bitmap on to the text recognizer stand-in.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** rotationDegrees: the app passes 0 only (the bitmap as drawn). */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // rotationDegrees is dropped here, whereas ML Kit rotates the image by it.
        return new InputImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
