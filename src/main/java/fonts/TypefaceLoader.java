package fonts;

import android.content.res.Resources;
import android.graphics.Typeface;

/**
 * The typeface of the tip texts: the medium weight of the system sans-serif family (the app
 * ships no font files).
 */
public final class TypefaceLoader {
    public static Typeface load(Resources resources) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }
}
