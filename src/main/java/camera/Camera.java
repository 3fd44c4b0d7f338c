package camera;

import app.ocr.m_2;

/**
 * The bound camera as the magnifier's zoom bar reads it (see app.ocr.k_2).
 */
public interface Camera {
    m_2 getControl();
}
