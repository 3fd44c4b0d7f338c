package db;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

/** A decoded barcode: the ZXing Result it makes. */
public final class DecodeResult {
    public final Result result;

    public DecodeResult(String text, byte[] rawBytes, ScoredPoint[] points, com.google.zxing.BarcodeFormat format) {
        this.result = new Result(text, rawBytes, points, format);
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        result.putMetadata(type, value);
    }
}
