package functions;

/** A one-argument mapping: androidx.arch.core.util.Function. */
public interface Mapper extends androidx.arch.core.util.Function<Object, Object> {
}
