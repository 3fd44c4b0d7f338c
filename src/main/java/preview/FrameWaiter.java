/*
 * An AsyncFunction step for a futures chain: it ignores its input and continues the chain with the
 * observer's waitForNextFrame future.
 */
package preview;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.view.PreviewStreamObserver;

import com.google.common.util.concurrent.ListenableFuture;

/** The step that waits for the preview's next frame. */
public final class FrameWaiter implements AsyncFunction<Void, Void> {
    private final PreviewStreamObserver observer;

    public FrameWaiter(PreviewStreamObserver observer) {
        this.observer = observer;
    }

    @Override
    public ListenableFuture<Void> apply(Void input) {
        return observer.waitForNextFrame();
    }
}
