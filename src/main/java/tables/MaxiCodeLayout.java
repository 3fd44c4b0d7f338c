/*
 * The table is fetched once, when the class initialises, through ZxingInternals, and is then cast
 * to int[][].
 */
package tables;

import decoding.ZxingInternals;

/** Where each MaxiCode module's bit goes: ZXing's BitMatrixParser table, by row then column; -1 for none. */
public final class MaxiCodeLayout {
    public static final int[][] BIT_POSITIONS = (int[][]) ZxingInternals.staticField(
            ZxingInternals.type("com.google.zxing.maxicode.decoder.BitMatrixParser"), "BITNR");

    private MaxiCodeLayout() {
    }
}
