package app.camera;

/** The image processor a buffer may hand its images to. */
public interface t1_2 {
}
