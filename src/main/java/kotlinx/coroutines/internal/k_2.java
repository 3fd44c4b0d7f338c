package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

// R8 name of kotlinx-coroutines' MainDispatcherLoader: a is the main-thread dispatcher.
public final class k_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private k_2() {
    }
}
