/*
 * A resolver for CallbackToFutureAdapter.getFuture. It registers a one-shot session capture
 * callback on CameraCoreInfo and completes the future with the first capture result.
 */
package preview;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.view.PreviewStreamObserver;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

import app.camera.CameraCoreInfo;

/** Completes once the camera's session delivers a capture result; the callback it adds is kept in callbacks. */
public final class CaptureWaiter implements CallbackToFutureAdapter.Resolver<Void> {
    private final CameraCoreInfo cameraInfo;
    private final PreviewStreamObserver observer;
    private final List<CameraCaptureCallback> callbacks;

    public CaptureWaiter(CameraCoreInfo cameraInfo, PreviewStreamObserver observer, List<CameraCaptureCallback> callbacks) {
        this.cameraInfo = cameraInfo;
        this.observer = observer;
        this.callbacks = callbacks;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        CameraCaptureCallback callback = new CameraCaptureCallback() {
            @Override
            public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
                // The callback completes the future first and then removes itself, so later
                // results no longer reach it.
                completer.set(null);
                cameraInfo.removeSessionCaptureCallback(this);
            }
        };
        // Keeping it in the shared list lets StreamFlowCallback unregister it if the flow fails
        // before any result arrives.
        callbacks.add(callback);
        // The direct executor runs onCaptureCompleted on the thread that delivers the result.
        cameraInfo.addSessionCaptureCallback(CameraXExecutors.directExecutor(), callback);
        // The returned string is only the future's debug label.
        return "waitForCaptureResult";
    }
}
