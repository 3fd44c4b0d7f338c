package db;

/** ZXing's ChecksumException: error correction could not repair the codewords. */
public final class ChecksumFailure extends Exception {
    public static final ChecksumFailure INSTANCE = new ChecksumFailure();

    private ChecksumFailure() {
        super(null, null, false, false);
    }
}
