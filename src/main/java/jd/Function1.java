package jd;

// R8 name of a Kotlin runtime class; it hands every call on to kotlin-stdlib.
public interface Function1<P, R> extends jd.l_2<P, R> {
}
