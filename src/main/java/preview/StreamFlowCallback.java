/*
 * Callback on the stream-flow future that shares its callbacks list with CaptureWaiter; both
 * outcomes set the observer's flowFuture to null.
 */
package preview;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.view.PreviewStreamObserver;

import java.util.List;

import app.camera.CameraCoreInfo;

/** Forgets the ended stream flow; on failure also removes the capture callbacks it added. */
public final class StreamFlowCallback implements FutureCallback<Void> {
    private final CameraCoreInfo cameraInfo;
    private final PreviewStreamObserver observer;
    private final List<CameraCaptureCallback> callbacks;

    public StreamFlowCallback(CameraCoreInfo cameraInfo, PreviewStreamObserver observer, List<CameraCaptureCallback> callbacks) {
        this.cameraInfo = cameraInfo;
        this.observer = observer;
        this.callbacks = callbacks;
    }

    @Override
    public void onSuccess(Void result) {
        observer.flowFuture = null;
    }

    @Override
    public void onFailure(Throwable t) {
        observer.flowFuture = null;
        // After a failure, a capture callback that is still waiting may never fire and so never
        // remove itself; each one left in the list is unregistered here.
        for (CameraCaptureCallback callback : callbacks) {
            cameraInfo.removeSessionCaptureCallback(callback);
        }
        // Clearing the list keeps a later failure from removing the same callbacks again.
        callbacks.clear();
    }
}
