package checks;

// R8 name of a Kotlin runtime class; it hands every call on to kotlin-stdlib.
public class Intrinsics extends kd.f_2 {
    private Intrinsics() {
    }
}
