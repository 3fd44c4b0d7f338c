package w5;

/** Stand-in for the Google Mobile Ads client registry (`f.b` = the client factory handed to the native loader builder). */
public final class p_2 {
    public static final p_2 f = new p_2();
    public final Object b = new Object();
}
