package db;

/** ZXing's ResultPoint, with its coordinates also as the fields the detectors read. */
public class ScoredPoint extends com.google.zxing.ResultPoint {
    public final float x;
    public final float y;

    public ScoredPoint(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
