package futures;

import androidx.camera.core.impl.utils.futures.FutureChain;

import com.google.common.util.concurrent.ListenableFuture;

/** CameraX's FutureChain. */
public final class ChainedFuture {
    private ChainedFuture() {
    }

    public static <V> FutureChain<V> from(ListenableFuture<V> future) {
        return FutureChain.from(future);
    }
}
