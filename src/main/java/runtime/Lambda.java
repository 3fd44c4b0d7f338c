package runtime;

// R8 name of a Kotlin runtime class; it hands every call on to kotlin-stdlib.
public abstract class Lambda extends kd.g_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
