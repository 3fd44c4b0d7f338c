// Stand-in for the budiyev code-scanner library (com.budiyev.android:code-scanner, not served).
// The camera is the device's android.hardware.Camera: its preview frames (NV21) are decoded with
// ZXing core; the first code found goes to the DecodeCallback on the main thread and the preview
// stops (one scan per startPreview), as in the library's single-scan mode.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CodeScanner implements Camera.PreviewCallback {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private DecodeCallback decodeCallback;
    private Camera camera;
    private boolean previewActive;
    private boolean flashEnabled;

    /**
     * Both arguments go unused here, so no preview appears in the view, whereas the library draws
     * the camera preview into it.
     */
    public CodeScanner(Context context, CodeScannerView scannerView) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
        if (camera != null) {
            applyFlash();
        }
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void startPreview() {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
        }
        // Only the flash mode is set here, with no autofocus, which the library turns on by
        // default.
        applyFlash();
        camera.setPreviewCallback(this);
        camera.startPreview();
        previewActive = true;
    }

    public void releaseResources() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewActive = false;
    }

    /** The open camera (null while released): the device delivers preview frames through it. */
    public Camera getCamera() {
        return camera;
    }

    private void applyFlash() {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (!previewActive || data == null) {
            return;
        }
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))));
        } catch (ReaderException notFound) {
            return;
        } finally {
            reader.reset();
        }
        previewActive = false;
        frameCamera.setPreviewCallback(null);
        frameCamera.stopPreview();
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            mainHandler.post(() -> callback.onDecoded(result));
        }
    }
}
