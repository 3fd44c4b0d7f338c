package widget;

import android.widget.TextView;

/** R8 name of AndroidX's TextViewCompat: uniform auto-size on API 27 and up. */
public final class TextViews {
    private TextViews() {
    }

    public static final class Api27 {
        private Api27() {
        }

        public static void setAutoSizeUniform(TextView textView, int min, int max, int step, int unit) {
            textView.setAutoSizeTextTypeUniformWithConfiguration(min, max, step, unit);
        }
    }
}
