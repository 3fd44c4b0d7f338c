package db;

/** ZXing's BarcodeFormat values the readers report. */
public final class BarcodeFormat {
    public static final com.google.zxing.BarcodeFormat MAXICODE = com.google.zxing.BarcodeFormat.MAXICODE;

    private BarcodeFormat() {
    }
}
