package androidx.lifecycle;

/** R8 name of MutableLiveData with its short member names. */
public class u_2<T> extends MutableLiveData<T> {
    public u_2() {
        super();
    }

    /** postValue */
    public void j(T value) {
        postValue(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
