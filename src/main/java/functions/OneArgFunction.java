package functions;

// R8 name of a Kotlin runtime class; it hands every call on to kotlin-stdlib.
public interface OneArgFunction<P, R> extends jd.l_2<P, R> {
}
