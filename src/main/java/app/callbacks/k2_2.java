package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged several small lambdas into this class; the kind picks one. Kind 4 (the only one still
 * created) is a LiveData Observer that hands each value to its Function1.
 */
public final class k2_2 implements androidx.lifecycle.Observer<Object> {
    public final Object target;
    public final int kind;

    public k2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        ((Function1<Object, Object>) this.target).invoke(value);
    }
}
