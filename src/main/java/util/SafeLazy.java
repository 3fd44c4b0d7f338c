package util;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on the first getValue() and kept for later calls.
 */
public class SafeLazy<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private T value;

    public SafeLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
