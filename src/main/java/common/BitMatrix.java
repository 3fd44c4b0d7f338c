/*
 * Keeps a bit-for-bit copy of a ZXing BitMatrix in a flat int array, so bits can be read without
 * the ZXing object.
 */
package common;

/**
 * A 2D matrix of bits as ZXing's BitMatrix keeps it: rowSize 32-bit words per row, bit (x & 31)
 * of word y * rowSize + x / 32 set for a black pixel at (x, y).
 */
public class BitMatrix {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    /** Copies the bits of a ZXing BitMatrix. */
    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        width = matrix.getWidth();
        height = matrix.getHeight();
        rowSize = matrix.getRowSize();
        bits = new int[rowSize * height];
        com.google.zxing.common.BitArray row = new com.google.zxing.common.BitArray(width);
        for (int y = 0; y < height; y++) {
            // Copies one row at a time. The reused BitArray holds each row in rowSize words, so a
            // row fits exactly at offset y * rowSize.
            System.arraycopy(matrix.getRow(y, row).getBitArray(), 0, bits, y * rowSize, rowSize);
        }
    }

    public final boolean get(int x, int y) {
        // For x = 37, y = 2 and rowSize 2, the word is 2 * 2 + 1 = 5 and the bit is 37 & 31 = 5.
        return ((bits[y * rowSize + x / 32] >>> (x & 0x1f)) & 1) != 0;
    }
}
