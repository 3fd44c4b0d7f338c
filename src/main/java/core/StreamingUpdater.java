package core;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewView;
import androidx.camera.view.a_2;

/** The last step of the stream flow: the preview is streaming. */
public final class StreamingUpdater implements Function<Void, Void> {
    private final a_2 observer;

    public StreamingUpdater(a_2 observer) {
        this.observer = observer;
    }

    @Override
    public Void apply(Void input) {
        observer.a(PreviewView.StreamState.STREAMING);
        return null;
    }
}
