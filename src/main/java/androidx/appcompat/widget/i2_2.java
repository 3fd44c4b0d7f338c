package androidx.appcompat.widget;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public final class i2_2 {
    private i2_2() {
    }

    /** A StringBuilder holding a + i + b. */
    public static StringBuilder b(String a, int i, String b) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(i);
        builder.append(b);
        return builder;
    }
}
