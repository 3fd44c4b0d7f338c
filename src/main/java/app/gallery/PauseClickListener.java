/*
 * Order matters in this click handler: the bitmap is grabbed, the JPEG is written and the path is
 * assigned before showCameraView and freezeFrame run. Without a binding the click throws an
 * uninitialized-property error and nothing is saved or frozen.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import databinding.MagnifierBinding;
import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Saves the current preview frame as a JPEG temp file and stores its path in frozenFramePath. It then
 * switches to the frozen view.
 */
public final class PauseClickListener implements View.OnClickListener {
    public final Magnifier_glass fragment;

    @Override
    public final void onClick(View view) {
        Magnifier_glass magnifier = this.fragment;
        Intrinsics.checkNotNullParameter(magnifier, "this$0");
        AnalyticsLogger.logEvent("Pause_Click");
        MagnifierBinding magnifierBinding = magnifier.binding;

        Bitmap frame = null;
        if (magnifierBinding != null) {
            frame = magnifierBinding.imageView.getBitmap();
            // Locale.US keeps the digits Western whatever the device language; two clicks in the
            // same millisecond still get separate files, because createTempFile adds its own
            // random part.
            String format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
            // A null frame fails here, before any file is created.
            Intrinsics.checkNotNull(frame);
            Intrinsics.checkNotNullExpressionValue(format, "name");
            magnifier.mediaIdResolver.getClass();
            File image;
            try {
                // createTempFile places the file in the java.io.tmpdir directory, with a random
                // part between the timestamp prefix and the .JPEG suffix.
                image = File.createTempFile(format, ".JPEG");
                FileOutputStream fos = new FileOutputStream(image);
                // Quality 100 is the top of the 0 to 100 range.
                frame.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                fos.flush();
            } catch (IOException e) {
                // Save failures leave unchecked, so the frame is not frozen and frozenFramePath keeps its
                // old value.
                throw sneakyThrow(e);
            }
            Intrinsics.checkNotNullExpressionValue(image, "imageCached");
            String framePath = image.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(framePath, "appUtils.cacheImage(imag\u2026che!!, name).absolutePath");
            magnifier.frozenFramePath = framePath;
            Log.d("Magnifier", "cacheFile: " + magnifier.frozenFramePath);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only after the file has been written and its path stored.
        magnifier.showCameraView();
        magnifier.freezeFrame();
    }

    public PauseClickListener(Magnifier_glass fragment) {
        this.fragment = fragment;
    }

    // Rethrows the original exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
