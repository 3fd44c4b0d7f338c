package app.detector;

import static org.junit.Assert.assertEquals;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import db.ScoredPoint;

@RunWith(RobolectricTestRunner.class)
public class RectDetectorTest {

    /** The detector reads the app's bit matrix as ZXing's own detector reads ZXing's. */
    @Test
    public void findsTheCornersZxingFinds() throws Exception {
        BitMatrix image = new BitMatrix(70, 60);
        image.setRegion(20, 15, 33, 27);
        image.unset(20, 15);

        ScoredPoint[] corners = new RectDetector(new hb.BitMatrix(image)).findCorners();

        ResultPoint[] expected = new WhiteRectangleDetector(image).detect();
        assertEquals(expected.length, corners.length);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], corners[i]);
            assertEquals(expected[i].getX(), corners[i].x, 0f);
            assertEquals(expected[i].getY(), corners[i].y, 0f);
        }
    }
}
