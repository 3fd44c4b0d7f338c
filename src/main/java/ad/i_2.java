package ad;

// R8 name of a Kotlin runtime class; it hands every call on to kotlin-stdlib.
/** kotlin.Unit, as its field a. */
public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i_2() {
    }
}
