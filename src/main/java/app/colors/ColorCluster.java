/*
 * Groups a key, an int array kept by reference and two ResultPoints marking a horizontal span;
 * instances compare and hash by key alone.
 */
package app.colors;

import com.google.zxing.ResultPoint;

public final class ColorCluster {
    public final int[] values;

    public final int key;

    public final ResultPoint[] points;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ColorCluster) {
            ColorCluster cluster = (ColorCluster) other;
            return key == cluster.key;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key;
    }

    public ColorCluster(int key, int min, int max, int level, int[] values) {
        this.key = key;
        this.values = values;
        // Both points share y = level, so min 4, max 9 and level 2 give the points (4,2) and
        // (9,2).
        ResultPoint leftBound = new ResultPoint(min, level);
        ResultPoint rightBound = new ResultPoint(max, level);
        this.points = new ResultPoint[]{leftBound, rightBound};
    }
}
