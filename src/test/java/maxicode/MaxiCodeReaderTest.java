package maxicode;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.g_2;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import db.DecodeHint;
import db.ImageSource;
import tables.MaxiCodeLayout;

@RunWith(RobolectricTestRunner.class)
public class MaxiCodeReaderTest {

    /** A mode 4 symbol, with one codeword damaged, reads as ZXing's own MaxiCode reader reads it. */
    @Test
    public void decodesWhatZxingDecodes() throws Exception {
        byte[] codewords = new byte[144];
        String text = "HELLO MAXICODE";
        codewords[0] = 4;
        for (int i = 1; i < 94; i++) {
            codewords[i < 10 ? i : i + 10] = (byte) g_2.g[0].indexOf(i <= text.length() ? text.charAt(i - 1) : '\ufffc');
        }
        addErrorCorrection(codewords, 0, 20, 10, 1);
        addErrorCorrection(codewords, 20, 62, 20, 2);
        codewords[30] ^= 5;

        // Module (x, y) is sampled at (2x + 1 + y % 2, 2y + 1) in a 60 x 66 frame.
        int[] pixels = new int[60 * 66];
        Arrays.fill(pixels, 0xFFFFFFFF);
        pixels[0] = pixels[59] = pixels[65 * 60] = 0xFF000000;
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int pos = MaxiCodeLayout.BIT_POSITIONS[y][x];
                if (pos >= 0 && ((codewords[pos / 6] >> (5 - pos % 6)) & 1) != 0) {
                    pixels[(2 * y + 1) * 60 + 2 * x + 1 + y % 2] = 0xFF000000;
                }
            }
        }
        BinaryBitmap image = new BinaryBitmap(new GlobalHistogramBinarizer(new RGBLuminanceSource(60, 66, pixels)));

        Result result = new MaxiCodeReader().decode(new ImageSource(image),
                Collections.singletonMap(DecodeHint.PURE_BARCODE, Boolean.TRUE)).result;

        Result expected = new com.google.zxing.maxicode.MaxiCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
        assertEquals(text, expected.getText());
        assertEquals(expected.getText(), result.getText());
        assertEquals("4", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    /** Reed-Solomon check codewords over every step-th codeword from start (step 2: each half). */
    private static void addErrorCorrection(byte[] codewords, int start, int count, int ecCount, int step) {
        for (int half = 0; half < step; half++) {
            int[] block = new int[count];
            for (int i = 0; i < count - ecCount; i++) {
                block[i] = codewords[start + half + i * step];
            }
            new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(block, ecCount);
            for (int i = count - ecCount; i < count; i++) {
                codewords[start + half + i * step] = (byte) block[i];
            }
        }
    }
}
