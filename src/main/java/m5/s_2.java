package m5;

/** The event store's types: a_2 maps a query cursor to a result, b_2 is one key/value metadata pair. */
public final class s_2 {
    private s_2() {
    }

    public interface a_2<T, U> {
        U apply(T t);
    }

    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && key.equals(((b_2) o).key) && value.equals(((b_2) o).value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
