package db;

import com.google.zxing.BinaryBitmap;

import common.BitMatrix;

/** ZXing's BinaryBitmap, giving its black-and-white matrix as the readers read it. */
public final class ImageSource {
    public final BinaryBitmap bitmap;

    public ImageSource(BinaryBitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitMatrix getMatrix() throws NotFoundFailure {
        try {
            return new BitMatrix(bitmap.getBlackMatrix());
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundFailure.INSTANCE;
        }
    }
}
