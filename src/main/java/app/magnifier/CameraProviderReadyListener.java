/*
 * Completes camera setup once the ProcessCameraProvider future has a result. When run after the
 * future completes, get() returns at once; run earlier, it blocks the calling thread. The method
 * reads mode, lifecycleOwner, imageCapture and context from the shared CameraController and writes
 * the provider and the bound camera back into it. Those inputs must therefore be set before this
 * runs.
 */
package app.magnifier;

import android.widget.SeekBar;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

import app.ocr.BoundCamera;
import util.PreferenceStore;

/**
 * Runs when the camera provider future completes: binds a Preview on the PreviewView and the
 * controller's ImageCapture to the controller's lifecycle owner for its lens, keeps the bound
 * camera, sizes the zoom bar from its zoom state (one position per step of ratio above the
 * widest) and sets its torch to the stored "light" value.
 */
public final class CameraProviderReadyListener implements Runnable {
    public final CameraController controller;
    public final ListenableFuture<ProcessCameraProvider> future;
    public final SeekBar zoomSeekBar;
    public final PreviewView previewView;

    public CameraProviderReadyListener(CameraController controller, ListenableFuture<ProcessCameraProvider> future, SeekBar zoomSeekBar, PreviewView previewView) {
        this.controller = controller;
        this.future = future;
        this.zoomSeekBar = zoomSeekBar;
        this.previewView = previewView;
    }

    @Override
    public final void run() {
        ProcessCameraProvider provider;
        try {
            // Any failure of the future, interruption included, is rethrown unchecked, so a failed
            // provider never reaches the binding steps below.
            provider = this.future.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        CameraController controller = this.controller;
        controller.cameraProvider = provider;
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(this.previewView.getSurfaceProvider());
        // controller.mode is passed as the lens facing, so it must hold one of CameraSelector's
        // LENS_FACING values.
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(controller.mode).build();
        // A lens switch rebinds: the use cases of the previous lens are released first.
        provider.unbindAll();
        androidx.camera.core.Camera bound = provider.bindToLifecycle(controller.lifecycleOwner, selector, preview, controller.imageCapture);
        controller.camera = new BoundCamera(bound);
        ZoomState zoom = bound.getCameraInfo().getZoomState().getValue();
        // The bar gets one step per whole unit of ratio. A range of 1.0 to 8.0 gives ceil(7.0) =
        // 7, and 1.0 to 2.5 gives ceil(1.5) = 2. This matches BoundCameraControl.setZoom, which
        // adds progress to the minimum ratio.
        this.zoomSeekBar.setMax((int) Math.ceil(zoom.getMaxZoomRatio() - zoom.getMinZoomRatio()));
        // Only a stored Boolean true turns the torch on; a missing key or any other value leaves
        // it off.
        bound.getCameraControl().enableTorch(Boolean.TRUE.equals(new PreferenceStore(controller.context).getAll().get("light")));
    }
}
