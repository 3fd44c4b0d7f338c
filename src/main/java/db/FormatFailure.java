package db;

/** ZXing's FormatException: the codewords do not form a valid barcode. */
public final class FormatFailure extends Exception {
    private static final FormatFailure INSTANCE = new FormatFailure();

    private FormatFailure() {
        super(null, null, false, false);
    }

    public static FormatFailure create() {
        return INSTANCE;
    }
}
