package androidx.lifecycle;

/** R8 name of ViewModel. */
public abstract class k0_2 extends ViewModel {
}
