package db;

/** ZXing's NotFoundException: no barcode was found in the image. */
public final class NotFoundException extends Exception {
    public static final NotFoundException NOT_FOUND = new NotFoundException();

    private NotFoundException() {
        super(null, null, false, false);
    }
}
