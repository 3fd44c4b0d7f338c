package app.ocr;

/**
 * The bound camera as the Ocr zoom bar reads it (see k_2).
 */
public interface CameraRef {
    m_2 controls();
}
