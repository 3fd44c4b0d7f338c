/*
 * Exposes the recognizer and result container held in TextOverlay under other names. Reads and
 * writes go straight through, so both objects stay shared with TextOverlay.
 */
package app.recognition

import android.view.ViewGroup
import com.google.mlkit.vision.text.TextRecognizer
import overlay.TextOverlay

/** The recognizer the OCR result screen scans with, and the overlay its blocks are drawn on. */
object TextRecognitionHelper {
    var overlay: ViewGroup
        get() = TextOverlay.resultContainer
        set(value) {
            TextOverlay.resultContainer = value
        }

    val recognizer: TextRecognizer
        get() = TextOverlay.lazyHolder.value
}
