/*
 * Captures a generic type, either from a subclass's type argument or from a given Type, normalizes
 * it with Gson's internal helpers and records its raw class and hash.
 */
package app.typeref;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/**
 * Equality goes by $Gson$Types.equals on the normalized type, and the hash is computed once.
 */
public class TypeHolder<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int hash;

    public TypeHolder() {
        // For an anonymous subclass such as new TypeHolder<List<String>>() {}, the superclass is
        // the parameterized TypeHolder, giving type List<String> and rawType List; a raw subclass
        // fails the check below.
        Type sup = getClass().getGenericSuperclass();
        if (sup instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        Type type = ((ParameterizedType) sup).getActualTypeArguments()[0];
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public TypeHolder(Type type) {
        // Dereferences the argument, so a null type throws NullPointerException here.
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeHolder && $Gson$Types.equals(this.type, ((TypeHolder<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
