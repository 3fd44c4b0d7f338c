package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** R8 name of AndroidX's ResourcesCompat: the drawable lookup and its scratch TypedValue. */
public final class ResourceLoader {
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();

    private ResourceLoader() {
    }

    public static final class Api21 {
        private Api21() {
        }

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return resources.getDrawable(id, theme);
        }
    }
}
