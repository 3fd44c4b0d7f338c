package analysis;

/** ZXing's OneDReader, the base of the one-dimensional barcode readers. */
public abstract class BaseAnalyzer extends com.google.zxing.oned.OneDReader {
}
