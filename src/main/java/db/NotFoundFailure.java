package db;

/** ZXing's NotFoundException: no barcode was found in the image. */
public final class NotFoundFailure extends Exception {
    public static final NotFoundFailure INSTANCE = new NotFoundFailure();

    private NotFoundFailure() {
        super(null, null, false, false);
    }
}
