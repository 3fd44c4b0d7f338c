/*
 * Groups two nested types under a class that cannot be instantiated, because its constructor is
 * private.
 */
package eventstore;

/** The event store's types: Mapper maps a query cursor to a result, Metadata is one key/value metadata pair. */
public final class EventStore {
    private EventStore() {
    }

    public interface Mapper<T, U> {
        U apply(T t);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            // Two pairs are equal when both their keys and their values are equal strings. A null
            // key or value throws NullPointerException, here and in hashCode.
            return o instanceof Metadata && key.equals(((Metadata) o).key) && value.equals(((Metadata) o).value);
        }

        @Override
        public int hashCode() {
            // Combines the hashes as key hash times 31 plus value hash, using the same two fields
            // as equals.
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
