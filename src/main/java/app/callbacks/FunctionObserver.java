package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData Observer that hands each value to its Function1: Ocr's capture-result observer.
 * kind is the number Ocr passes (4); nothing reads it.
 */
public final class FunctionObserver implements androidx.lifecycle.Observer<Object> {
    public final Object target;
    public final int kind;

    public FunctionObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        ((Function1<Object, Object>) this.target).invoke(value);
    }
}
