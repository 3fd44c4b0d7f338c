package kd;

// R8 name of a Kotlin runtime class; it hands every call on to kotlin-stdlib.
/** kotlin.jvm.internal.Intrinsics under its short and its full member names. */
public class f_2 {
    protected f_2() {
    }

    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(String property) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        f(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        e(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        l(property);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }
}
