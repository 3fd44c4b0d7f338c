package jd;

// R8 name of a Kotlin runtime class; it hands every call on to kotlin-stdlib.
/** kotlin.jvm.functions.Function1. */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
