package futures;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** CameraX's Futures. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback,
            Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
