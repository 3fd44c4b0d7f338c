package androidx.activity.result;

/**
 * R8 name of ActivityResultCallback: a receives the result. An ActivityResult arrives as its
 * R8 name a_2.
 */
public interface b_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result instanceof ActivityResult ? new a_2((ActivityResult) result) : result);
    }
}
