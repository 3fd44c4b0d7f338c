package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The app's own static helpers that R8 merged into this class (named g there).
 */
public final class g_2 {

    /**
     * The file path behind a media URI: a file URI's own path, else the media entry's "_data"
     * column; null when the entry is not found.
     */
    public static String j(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
