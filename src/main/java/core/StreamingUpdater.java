/*
 * A function object that ignores its input. Each time it is applied, it sets the held observer's
 * stream state to STREAMING and returns null, so callers chaining it get no value back.
 */
package core;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewStreamObserver;

/** The last step of the stream flow: the preview is streaming. */
public final class StreamingUpdater implements Function<Void, Void> {
    private final PreviewStreamObserver observer;

    public StreamingUpdater(PreviewStreamObserver observer) {
        this.observer = observer;
    }

    @Override
    public Void apply(Void input) {
        observer.updateStreamState(PreviewView.StreamState.STREAMING);
        return null;
    }
}
