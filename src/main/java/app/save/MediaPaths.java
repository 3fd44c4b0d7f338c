/*
 * Resolves a media URI to a file path, reading file URIs directly and querying the content
 * resolver for every other scheme.
 */
package app.save;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Where a media URI's image lies on disk. */
public final class MediaPaths {

    private MediaPaths() {
    }

    /**
     * The file path behind a media URI: a file URI's own path, else the media entry's "_data"
     * column; null when the entry is not found.
     */
    public static String filePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Only the first row's "_data" column is read. A resolver that returns no cursor yields
        // null, and the finally block closes the cursor on every path, including a thrown
        // getString.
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
