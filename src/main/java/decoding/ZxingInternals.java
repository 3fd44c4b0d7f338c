/*
 * Wraps Java reflection so callers can get a class by name, read a static field's value, or look
 * up a static method and invoke it. setAccessible lifts the access check on package-private
 * members, and checked reflection exceptions come out as IllegalStateException.
 */
package decoding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Reaches the package-private tables and helpers of ZXing's MaxiCode decoder. */
public final class ZxingInternals {
    private ZxingInternals() {
    }

    public static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object staticField(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // Passing null as the target reads a static field, so only static fields can be read
            // this way.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Method method(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            Method method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object call(Method method, Object... args) {
        try {
            // The null receiver limits this to static methods; an instance method would fail here.
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Rethrowing a runtime cause unwrapped keeps the callee's own exception type for the
            // caller. A checked cause or an Error is wrapped in IllegalStateException instead.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
