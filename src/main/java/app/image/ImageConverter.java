/*
 * Converts camera frames into plain byte arrays. toNv21 copies a three-plane YUV 4:2:0 image into
 * one NV21 array: first the Y rows without their row padding, then interleaved V and U samples.
 * toJpegBytes copies the single plane of a JPEG image. Both methods cast the planes to the local
 * PlaneProxy type to reach its buffer and the stride values of the underlying plane.
 */
package app.image;

import android.graphics.ImageFormat;

import java.nio.ByteBuffer;

import androidx.camera.core.ImageProxy;
import app.image.AndroidImageProxy.PlaneProxy;

public final class ImageConverter {

    public static final class ImageConversionException extends Exception {

        public final int errorCode;

        public ImageConversionException(String message, int errorCode) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    public static byte[] toNv21(ImageProxy image) {

        ImageProxy.PlaneProxy y = image.getPlanes()[0];
        ImageProxy.PlaneProxy u = image.getPlanes()[1];
        ImageProxy.PlaneProxy v = image.getPlanes()[2];

        ByteBuffer yBuffer = ((PlaneProxy) y).getBuffer();
        ByteBuffer uBuffer = ((PlaneProxy) u).getBuffer();
        ByteBuffer vBuffer = ((PlaneProxy) v).getBuffer();

        // Rewind the buffers before copying.
        yBuffer.rewind();
        uBuffer.rewind();
        vBuffer.rewind();

        byte[] nv21;
        int ySize = yBuffer.remaining();

        int position = 0;

        // The array holds the Y plane's remaining bytes plus half a pixel count for chroma. For
        // example, 640x480 with no row padding gives 307200 + 153600 = 460800.
        nv21 = new byte[ySize + image.getHeight() * image.getWidth() / 2];

        // Add the full y buffer to the array. If rowStride > width, the row padding is skipped.
        for (int row = 0; row < image.getHeight(); row++) {
            yBuffer.get(nv21, position, image.getWidth());
            position += image.getWidth();
            // The get advanced the position by width bytes, so subtracting width and adding
            // rowStride jumps to the next row's start. For example, with width 640 and rowStride
            // 704 the position goes from 640 to 704. Capping at ySize keeps the last row's jump
            // within the buffer.
            yBuffer.position(
                    Math.min(ySize, yBuffer.position() - image.getWidth() + ((PlaneProxy) y).mPlane.getRowStride()));
        }

        // Chroma is subsampled by two in both directions, so 640x480 yields 240 rows of 320 V/U
        // pairs.
        int chromaHeight = image.getHeight() / 2;
        int chromaWidth = image.getWidth() / 2;
        int vRowStride = ((PlaneProxy) v).mPlane.getRowStride();
        int uRowStride = ((PlaneProxy) u).mPlane.getRowStride();

        int vPixelStride = ((PlaneProxy) v).mPlane.getPixelStride();
        int uPixelStride = ((PlaneProxy) u).mPlane.getPixelStride();

        // Interleave the u and v frames, filling up the rest of the buffer. Use two line buffers to
        // perform faster bulk gets from the byte buffers.
        byte[] vLineBuffer = new byte[vRowStride];
        byte[] uLineBuffer = new byte[uRowStride];

        for (int row = 0; row < chromaHeight; row++) {
            // The last chroma row may be shorter than a full stride, so each read is capped by
            // what remains.
            vBuffer.get(vLineBuffer, 0, Math.min(vRowStride, vBuffer.remaining()));
            uBuffer.get(uLineBuffer, 0, Math.min(uRowStride, uBuffer.remaining()));

            int vLineBufferPosition = 0;
            int uLineBufferPosition = 0;

            for (int col = 0; col < chromaWidth; col++) {
                // NV21 stores V before U in each pair.
                nv21[position++] = vLineBuffer[vLineBufferPosition];
                nv21[position++] = uLineBuffer[uLineBufferPosition];
                // Stepping by the pixel stride picks one sample per column. A stride of 2 skips
                // the interleaved byte of the other channel.
                vLineBufferPosition += vPixelStride;
                uLineBufferPosition += uPixelStride;
            }
        }

        return nv21;
    }

    public static byte[] toJpegBytes(ImageProxy imageProxy){
        // Any format other than JPEG is rejected with the format code in the message.
        if (imageProxy.getFormat() != ImageFormat.JPEG) {
            throw new IllegalArgumentException(
                    "Incorrect image format of the input image proxy: " + imageProxy.getFormat());
        }

        ImageProxy.PlaneProxy plane = imageProxy.getPlanes()[0];
        ByteBuffer jpegBuffer = ((PlaneProxy) plane).getBuffer();

        // The array is sized by capacity, and the rewind makes the copy start at position zero.
        byte[] jpegBytes = new byte[jpegBuffer.capacity()];
        jpegBuffer.rewind();
        jpegBuffer.get(jpegBytes);

        return jpegBytes;
    }

}
