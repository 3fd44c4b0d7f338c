package compat;

import android.content.Context;

/** ContextCompat's permission check under the name ActionClickListener2 uses. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
