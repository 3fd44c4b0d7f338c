/*
 * An immutable triple. The Rect is stored as given, so whoever passed it in can still change the
 * box.
 */
package text;

import android.graphics.Rect;

/**
 * One recognised block as the OCR result screen draws it: its text, its box in the scanned image
 * and whether it reads left to right (false for text turned on its side).
 */
public final class TextBlock {
    public final String text;
    public final Rect bounds;
    public final boolean horizontal;

    public TextBlock(String text, Rect bounds, boolean horizontal) {
        this.text = text;
        this.bounds = bounds;
        this.horizontal = horizontal;
    }
}
