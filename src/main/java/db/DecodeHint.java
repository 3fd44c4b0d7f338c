package db;

/** The hints a reader takes (ZXing's DecodeHintType). */
public enum DecodeHint {
    PURE_BARCODE
}
