package rd;

import kotlin.text.StringsKt;

// R8 name of a Kotlin runtime class (kotlin.text.StringsKt); it hands every call on to kotlin-stdlib.
public final class h_2 {
    private h_2() {
    }

    /** equals, optionally ignoring case. */
    public static boolean k(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
