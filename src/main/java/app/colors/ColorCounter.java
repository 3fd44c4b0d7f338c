/*
 * Holds count buffers for a ZXing one-dimensional reader subclass, plus static helpers that adjust
 * counts and test their proportions. decrementMin and incrementMax each change one count by one,
 * choosing the slot whose parallel float value is lowest or highest. isValidRatio checks a
 * four-count pattern.
 */
package app.colors;

import com.google.zxing.oned.OneDReader;

public abstract class ColorCounter extends OneDReader {

    public final int[] shortCounts = new int[4];
    public final int[] bins = new int[8];
    public final float[] peakValues = new float[4];
    public final float[] minValues = new float[4];

    /**
     * Each half buffer has four slots, half the eight bins.
     */
    public final int[] leftCounts = new int[bins.length / 2];
    public final int[] rightCounts = new int[bins.length / 2];

    public static void decrementMin(float[] values, int[] counts) {
        int minIdx = 0;
        float minVal = values[0];
        // The loop runs over counts.length, so values needs at least that many entries; on ties
        // the first index wins, e.g. values {3,1,1,5} picks index 1.
        for (int i = 1; i < counts.length; i++) {
            float v = values[i];
            if (v < minVal) {
                minVal = v;
                minIdx = i;
            }
        }
        counts[minIdx]--;
    }

    /**
     * Checks that the first two counts make up between 19/24 and 25/28 of the total
     * and that the largest count is less than ten times the smallest.
     */
    public static boolean isValidRatio(int[] counts) {
        int sum = counts[0] + counts[1];
        float ratio = (float) sum / (sum + counts[2] + counts[3]);
        if (ratio < 0.7916667f) {
            return false;
        }
        ratio = (float) sum / (sum + counts[2] + counts[3]);
        if (ratio > 0.89285713f) {
            return false;
        }
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int c : counts) {
            if (c > max) max = c;
            if (c < min) min = c;
        }
        return max < min * 10;
    }

    public static void incrementMax(float[] values, int[] counts) {
        int maxIdx = 0;
        float maxVal = values[0];
        // Strict comparison keeps the first of equal maxima, so values {2,7,7,1} increments index
        // 1.
        for (int i = 1; i < counts.length; i++) {
            float v = values[i];
            if (v > maxVal) {
                maxVal = v;
                maxIdx = i;
            }
        }
        counts[maxIdx]++;
    }
}
