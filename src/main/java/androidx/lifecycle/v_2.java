package androidx.lifecycle;

/** R8 name of Observer: b is onChanged. */
public interface v_2<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
