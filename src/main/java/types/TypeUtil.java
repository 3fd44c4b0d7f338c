package types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Gson's $Gson$Types under the names TypeHolder calls. */
public final class TypeUtil {
    private TypeUtil() {
    }

    public static Type normalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> rawTypeOf(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String describe(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
