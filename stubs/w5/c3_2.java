package w5;

/** Stand-in for the Google Mobile Ads native loader client built from a g0_2 (or an empty one from d3_2). */
public final class c3_2 {
    public u3_2 listener;

    public c3_2(d3_2 empty) {
    }
}
