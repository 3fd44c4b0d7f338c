/*
 * Runs Reed-Solomon correction over a run of codewords inside a byte array. It copies them into
 * ints, decodes them in ZXing's MaxiCode field and writes the corrected data codewords back in
 * place.
 */
package decoding;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/** The error correction of ZXing's MaxiCode Decoder, through ZXing's Reed-Solomon decoder. */
public final class MaxiCodeDecoder {
    private final ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    /**
     * Corrects dataCodewords + ecCodewords codewords from start in place. Mode 0 takes all of
     * them, mode 1 the even ones and mode 2 the odd ones (interleaved halves).
     */
    public void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode)
            throws ChecksumException {
        int codewords = dataCodewords + ecCodewords;
        int divisor = mode == 0 ? 1 : 2;
        // Each interleaved half holds half the codewords. For example, 20 data and 10 error
        // codewords in mode 1 give an array of 15, filled from positions 0, 2, up to 28; the mask
        // turns signed bytes into 0 to 255.
        int[] codewordsInts = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
            }
        }
        try {
            rsDecoder.decode(codewordsInts, ecCodewords / divisor);
        } catch (ReedSolomonException e) {
            // A failed decode is reported as ZXing's checksum failure, the only checked exception
            // this method declares.
            throw ChecksumException.getChecksumInstance();
        }
        // Only data positions are written back; the corrected error-correction codewords stay in
        // the int array.
        for (int i = 0; i < dataCodewords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
            }
        }
    }
}
