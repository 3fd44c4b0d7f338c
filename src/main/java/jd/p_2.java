package jd;

// R8 name of a Kotlin runtime class; it hands every call on to kotlin-stdlib.
/** kotlin.jvm.functions.Function2, invoked as d. */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    default R d(P1 first, P2 second) {
        return invoke(first, second);
    }
}
