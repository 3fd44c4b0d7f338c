/*
 * Seek bar listener for the OCR screen's zoom control. Each progress change either binds the
 * camera preview, when the CameraController has no bound camera yet, or passes the progress to
 * that camera's zoom control. Both Ocr.camera and Ocr.binding must be set before the seek bar
 * moves, or an uninitialized-property exception is thrown.
 */
package app.gallery;

import android.widget.SeekBar;

import androidx.camera.view.PreviewView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Ocr;

import app.magnifier.CameraController;

import app.ocr.BoundCamera;

import databinding.OcrBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Ocr ocr;

    public ZoomSeekBarListener(Ocr ocr) {
        this.ocr = ocr;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Ocr ocr = this.ocr;
        CameraController cameraController = ocr.camera;
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCamera");
            throw null;
        }
        BoundCamera cameraRef = cameraController.camera;
        // With no bound camera yet, this change is spent binding the preview to the view finder
        // and the zoom seek bar, and the progress value itself is not applied.
        if (cameraRef == null) {
            if (cameraController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCamera");
                throw null;
            }
            OcrBinding ocrBinding = ocr.binding;
            if (ocrBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PreviewView previewView = ocrBinding.viewFinder;
            // Both views come from the same binding, read twice; each read repeats the
            // uninitialized check, so a missing binding fails before bindPreview runs.
            Intrinsics.checkNotNullExpressionValue(previewView, "binding.viewFinder");
            OcrBinding ocrBinding2 = ocr.binding;
            if (ocrBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SeekBar seekBar2 = ocrBinding2.seekbarZoom;
            Intrinsics.checkNotNullExpressionValue(seekBar2, "binding.seekbarZoom");
            cameraController.bindPreview(previewView, seekBar2);
            return;
        }
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCamera");
            throw null;
        }
        Intrinsics.checkNotNull(cameraRef);
        // setZoom gets the raw progress integer unchanged, so the seek bar's range decides every
        // value the camera control receives.
        cameraRef.getCameraControl().setZoom(progress);
    }

    /**
     * Touch start and stop need no handling; zoom follows every progress change, including
     * programmatic ones, since fromUser is not checked.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
