package db;

import java.util.Map;

/** ZXing's Reader: decodes a barcode in an image. */
public interface Decoder {
    DecodeResult decode(ImageSource image, Map<DecodeHint, ?> hints) throws NotFoundFailure, ChecksumFailure, FormatFailure;

    void reset();
}
