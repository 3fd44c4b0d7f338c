/*
 * Calls ZXing's package-private MaxiCode text parser through reflection. The parser class, two of
 * its methods and its SETS table are resolved once, when this class loads, and each static method
 * forwards its arguments to the matching parser method.
 */
package decoding;

import java.lang.reflect.Method;

/**
 * The message parsing of ZXing's MaxiCode decoder (its package-private DecodedBitStreamParser):
 * the character sets, reading a number from listed bits, and reading the text of a codeword range.
 */
public final class MaxiCodeText {
    /**
     * If the class or a member cannot be found, ZxingInternals throws IllegalStateException, which
     * fails this class's static initialization. Every later use of the class then fails as well.
     */
    private static final Class<?> PARSER = ZxingInternals.type("com.google.zxing.maxicode.decoder.DecodedBitStreamParser");
    private static final Method GET_INT = ZxingInternals.method(PARSER, "getInt", byte[].class, byte[].class);
    private static final Method GET_MESSAGE = ZxingInternals.method(PARSER, "getMessage", byte[].class, int.class, int.class);

    public static final String[] SETS = (String[]) ZxingInternals.staticField(PARSER, "SETS");

    private MaxiCodeText() {
    }

    /** The number whose bits, highest first, are the listed 1-based bit positions of bytes. */
    public static int getInt(byte[] bytes, byte[] x) {
        // The reflective call returns a boxed Integer, which is cast and unboxed here; a null
        // result would throw on unboxing.
        return (Integer) ZxingInternals.call(GET_INT, bytes, x);
    }

    /** The text of codewords start .. start + len - 1. */
    public static String getMessage(byte[] bytes, int start, int len) {
        return (String) ZxingInternals.call(GET_MESSAGE, bytes, start, len);
    }
}
