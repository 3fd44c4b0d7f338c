package lang;

// R8 name of a Kotlin runtime class (kotlin.Lazy); it hands every call on to kotlin-stdlib.
public interface LazyValue<T> extends kotlin.Lazy<T> {
    static <T> LazyValue<T> of(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
