package compat;

import android.content.Context;

/** ContextCompat.getColor under the name the OCR overlay uses. */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
