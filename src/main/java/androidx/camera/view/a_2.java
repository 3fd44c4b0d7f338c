package androidx.camera.view;

import androidx.camera.core.impl.CameraInternal;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera.CameraCoreInfo;
import app.camera.StateObserver;

/**
 * PreviewView's observer of the camera state (PreviewStreamStateObserver). ResultRunnable kind 0 is
 * its state handling: a is the camera info, e the running stream flow, f whether the flow started,
 * a(state) posts a new stream state.
 */
public final class a_2 implements StateObserver<CameraInternal.State> {
    public final CameraCoreInfo a;
    public final MutableLiveData<PreviewView.StreamState> b;
    public PreviewView.StreamState c;
    final PreviewViewImplementation d;
    public ListenableFuture<Void> e;
    public boolean f;

    a_2(CameraCoreInfo cameraInfo, MutableLiveData<PreviewView.StreamState> streamState,
            PreviewViewImplementation implementation) {
        this.a = cameraInfo;
        this.b = streamState;
        this.d = implementation;
        synchronized (this) {
            this.c = streamState.getValue();
        }
    }

    public void a(PreviewView.StreamState state) {
        synchronized (this) {
            if (c == state) {
                return;
            }
            c = state;
        }
        b.postValue(state);
    }

    /** The preview's next drawn frame. */
    public ListenableFuture<Void> waitForNextFrame() {
        return d.waitForNextFrame();
    }
}
