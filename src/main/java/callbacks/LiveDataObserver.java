/*
 * Adapts a Kotlin Function1 to LiveData's Observer. Each value that LiveData dispatches, null
 * included, is passed unchanged to the function, and the function's return value is dropped.
 */
package callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each new value to its function (the capture-result observers
 * of Magnifier_glass and Ocr).
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
