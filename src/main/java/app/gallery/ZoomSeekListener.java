/*
 * Forwards seek bar progress to the bound camera's zoom control. If the controller holds no bound
 * camera yet, the change triggers a bind on the fragment instead and that progress value is
 * dropped, so zoom responds only from the next change on. An unset controller throws an
 * uninitialized-property error.
 */
package app.gallery;

import android.widget.SeekBar;

import app.magnifier.CameraController;
import app.ocr.BoundCamera;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Magnifier_glass fragment;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Magnifier_glass magnifier = fragment;
        CameraController cameraController = magnifier.camera;
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCamera");
            throw null;
        }
        BoundCamera camera = cameraController.camera;
        if (camera == null) {
            magnifier.bindCamera();
            return;
        }
        Intrinsics.checkNotNull(camera);
        // Progress is passed unscaled; a bar at 3 passes 3.
        camera.getCameraControl().setZoom(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public ZoomSeekListener(Magnifier_glass fragment) {
        this.fragment = fragment;
    }
}
