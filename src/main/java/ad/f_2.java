package ad;

// R8 name of a Kotlin runtime class (kotlin.Lazy); it hands every call on to kotlin-stdlib.
/** kotlin.Lazy built from its initializer, a() being its value. */
public final class f_2<T> implements lang.LazyValue<T> {
    private final kotlin.Lazy<T> lazy;

    public f_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    public T a() {
        return lazy.getValue();
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
