package app.ocr;

/** A camera image (CameraX's ImageProxy): g() gives its planes. */
public interface a1_2 extends AutoCloseable {
    @Override
    void close();

    a_2[] g();

    int getFormat();

    int getHeight();

    int getWidth();

    /** One plane of the image (CameraX's ImageProxy.PlaneProxy). */
    interface a_2 {
    }
}
