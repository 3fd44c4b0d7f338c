/*
 * Two static slots and no instances: the container is a plain mutable field, while the recognizer
 * is created only when it is first needed.
 */
package overlay;

import android.view.ViewGroup;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Shared state of the text overlay: the container the recognised blocks are drawn in (the overlay
 * TextRecognitionHelper was given) and the recognizer, made on first use.
 */
public final class TextOverlay {
    public static ViewGroup resultContainer;
    /**
     * kotlin.lazy without a mode is synchronised, so concurrent first reads still create a single
     * client.
     */
    public static final Lazy<TextRecognizer> lazyHolder = LazyKt.lazy(TextRecognition::getClient);

    private TextOverlay() {
    }
}
