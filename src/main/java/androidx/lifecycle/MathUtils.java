package androidx.lifecycle;

/** ZXing's detector MathUtils. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int round(float d) {
        return com.google.zxing.common.detector.MathUtils.round(d);
    }
}
