package core;

/** A camera frame (CameraX's ImageProxy) that is closed once done with. */
public interface ImageFrame extends AutoCloseable {
    @Override
    void close();
}
