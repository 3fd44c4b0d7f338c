package geometry;

/** ZXing's ResultPoint. */
public class ScoredPoint extends com.google.zxing.ResultPoint {
    public ScoredPoint(float x, float y) {
        super(x, y);
    }
}
