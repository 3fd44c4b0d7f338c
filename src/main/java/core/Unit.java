package core;

// R8 name of a Kotlin runtime class; it hands every call on to kotlin-stdlib.
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
