package hb;

/** The same bit matrix as common.BitMatrix, under the name the rectangle detector uses. */
public class BitMatrix extends common.BitMatrix {
    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        super(matrix);
    }
}
