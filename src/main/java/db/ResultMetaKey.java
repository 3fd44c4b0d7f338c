package db;

import com.google.zxing.ResultMetadataType;

/** ZXing's ResultMetadataType values the readers set. */
public final class ResultMetaKey {
    public static final ResultMetadataType ERROR_CORRECTION_LEVEL = ResultMetadataType.ERROR_CORRECTION_LEVEL;

    private ResultMetaKey() {
    }
}
