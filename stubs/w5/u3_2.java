package w5;

/** Stand-in for the Google Mobile Ads wrapper that carries an AdListener (`a`) into the native loader. */
public final class u3_2 {
    public final q5.c_2 a;

    public u3_2(q5.c_2 listener) {
        this.a = listener;
    }
}
