/*
 * Tracks the last PreviewView stream state and republishes changes through LiveData. The
 * constructor seeds the tracked state from the LiveData's current value. updateStreamState then
 * compares each new state against it and posts only on a change. waitForNextFrame delegates to the
 * preview implementation, so callers can wait until a frame is drawn.
 */
package androidx.camera.view;

import androidx.camera.core.impl.CameraInternal;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera.CameraCoreInfo;
import app.camera.StateObserver;

/**
 * PreviewView's observer of the camera state (a copy of CameraX's PreviewStreamStateObserver).
 * ResultRunnable kind 0 is its state handling: flowFuture is the running stream flow, flowStarted
 * whether the flow started, updateStreamState posts a new stream state.
 */
public final class PreviewStreamObserver implements StateObserver<CameraInternal.State> {
    public final CameraCoreInfo cameraInfo;
    public final MutableLiveData<PreviewView.StreamState> streamStateLiveData;
    public PreviewView.StreamState streamState;
    final PreviewViewImplementation implementation;
    public ListenableFuture<Void> flowFuture;
    public boolean flowStarted;

    PreviewStreamObserver(CameraCoreInfo cameraInfo, MutableLiveData<PreviewView.StreamState> streamState,
            PreviewViewImplementation implementation) {
        this.cameraInfo = cameraInfo;
        this.streamStateLiveData = streamState;
        this.implementation = implementation;
        synchronized (this) {
            // The lock matches the one in updateStreamState, so the seeded value and later updates
            // are read and written consistently.
            this.streamState = streamState.getValue();
        }
    }

    /**
     * The compare and assign happen under the lock, while the post happens outside it. If two
     * threads both pass STREAMING, only the first posts; the second sees an equal state and
     * returns.
     */
    public void updateStreamState(PreviewView.StreamState state) {
        synchronized (this) {
            if (streamState == state) {
                return;
            }
            streamState = state;
        }
        // postValue hands the value to the main thread. If it is called several times before that
        // thread runs, observers receive only the latest value.
        streamStateLiveData.postValue(state);
    }

    /** The preview's next drawn frame. */
    public ListenableFuture<Void> waitForNextFrame() {
        return implementation.waitForNextFrame();
    }
}
