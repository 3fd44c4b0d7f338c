package app.ocr;

import android.widget.SeekBar;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.ListenableFuture;

import app.magnifier.CameraController;

/**
 * Runs when the camera provider future completes (kind 1, the only one handed out): binds a
 * Preview on the PreviewView and the controller's ImageCapture to the controller's lifecycle owner
 * for its lens, keeps the bound camera and sizes the zoom bar from the camera's zoom state.
 */
public final class c1_2 implements Runnable {
    public final CameraController controller;
    public final ListenableFuture<ProcessCameraProvider> future;
    public final SeekBar zoomSeekBar;
    public final PreviewView previewView;
    public final int kind;

    public c1_2(CameraController controller, ListenableFuture<ProcessCameraProvider> future, SeekBar zoomSeekBar, PreviewView previewView, int kind) {
        this.controller = controller;
        this.future = future;
        this.zoomSeekBar = zoomSeekBar;
        this.previewView = previewView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProcessCameraProvider provider;
        try {
            provider = this.future.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        CameraController controller = this.controller;
        controller.cameraProvider = provider;
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(this.previewView.getSurfaceProvider());
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(controller.mode).build();
        // A lens switch rebinds: the use cases of the previous lens are released first.
        provider.unbindAll();
        androidx.camera.core.Camera bound = provider.bindToLifecycle(controller.lifecycleOwner, selector, preview, controller.imageCapture);
        controller.camera = new k_2(bound);
        final SeekBar zoomBar = this.zoomSeekBar;
        bound.getCameraInfo().getZoomState().observe(controller.lifecycleOwner, new Observer<ZoomState>() {
            @Override
            public void onChanged(ZoomState state) {
                zoomBar.setMax((int) state.getMaxZoomRatio());
            }
        });
    }
}
