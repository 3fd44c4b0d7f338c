package kd;

// R8 name of a Kotlin runtime class; it hands every call on to kotlin-stdlib.
/** kotlin.jvm.internal.Lambda. */
public abstract class g_2 extends kotlin.jvm.internal.Lambda {
    public g_2(int arity) {
        super(arity);
    }
}
