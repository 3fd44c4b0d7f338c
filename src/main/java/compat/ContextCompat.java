package compat;

import android.content.Context;

/** ContextCompat's permission check under the name GalleryClickListener uses. */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
