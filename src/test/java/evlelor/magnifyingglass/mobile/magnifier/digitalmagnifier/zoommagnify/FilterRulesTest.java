/*
 * Checks Result's applyFilter one filter number at a time by filtering a plain 4x4 bitmap and
 * reading one pixel back.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {

    /**
     * Every pixel has the same colour, so any kernel sees the one value in all its cells.
     */
    private static Bitmap filled(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                bitmap.setPixel(x, y, color);
            }
        }
        return bitmap;
    }

    /**
     * Reads pixel (1, 1), which has all eight neighbours inside a 4x4 bitmap, so kernel filters
     * meet no edge.
     */
    private static int filtered(int color, int filter) {
        return Result.Companion.applyFilter(filled(color), filter).getPixel(1, 1);
    }

    @Test
    public void brightnessAddsTenAndClamps() {
        // 250 + 10 = 260 clamps to 255; 100 becomes 110 and 0 becomes 10.
        assertEquals(Color.rgb(255, 110, 10), filtered(Color.rgb(250, 100, 0), 2));
    }

    @Test
    public void contrastStretchesEachChannelFromItsOwnValue() {
        // ((v / 255 - 0.5) * 1.44 + 0.5) * 255: 200 -> 231, 128 -> 128, 50 -> 15
        assertEquals(Color.rgb(231, 128, 15), filtered(Color.rgb(200, 128, 50), 4));
    }

    @Test
    public void tintScalesEachChannelAndClampsAt255() {
        // 1 * 43, 2 * 58, 10 * 85 = 850 -> 255
        assertEquals(Color.rgb(43, 116, 255), filtered(Color.rgb(1, 2, 10), 6));
    }

    @Test
    public void defaultFilterIsGreyScale() {
        // 30% red + 59% green + 11% blue
        assertEquals(Color.rgb(106, 106, 106), filtered(Color.rgb(100, 120, 50), 1));
        // A filter number with no case of its own, here 42, gives the same grey: 30 + 70.8 + 5.5 =
        // 106.3, kept as 106.
        assertEquals(Color.rgb(106, 106, 106), filtered(Color.rgb(100, 120, 50), 42));
    }

    @Test
    public void convolutionKernelsOnAPlainArea() {
        // smoothing: weights sum to the factor, plus offset 1
        assertEquals(Color.rgb(101, 121, 51), filtered(Color.rgb(100, 120, 50), 7));
        // edges: weights sum to 0, so a plain area becomes the offset 127
        assertEquals(Color.rgb(127, 127, 127), filtered(Color.rgb(100, 120, 50), 8));
    }
}
