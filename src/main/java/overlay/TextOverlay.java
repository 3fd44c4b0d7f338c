package overlay;

import android.view.ViewGroup;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;

import ad.f_2;

import lang.LazyValue;

/**
 * Shared state of the text overlay: the container the recognised blocks are drawn in (the overlay
 * TextRecognitionHelper was given) and the recognizer, made on first use.
 */
public final class TextOverlay {
    public static ViewGroup resultContainer;
    public static final LazyValue<TextRecognizer> lazyHolder = new f_2<>(TextRecognition::getClient);

    private TextOverlay() {
    }
}
