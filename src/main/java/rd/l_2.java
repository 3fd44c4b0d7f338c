package rd;

import kotlin.text.StringsKt;

// R8 name of a Kotlin runtime class (kotlin.text.StringsKt); it hands every call on to kotlin-stdlib.
public final class l_2 {
    private l_2() {
    }

    /** lastIndexOf with default arguments (mask 6: from the end, case-sensitive). */
    public static int y(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
