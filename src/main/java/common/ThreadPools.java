package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared background executor. */
public final class ThreadPools {
    public static final ExecutorService executorService = Executors.newCachedThreadPool();

    private ThreadPools() {
    }
}
