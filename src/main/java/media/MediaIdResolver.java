/*
 * Finds a file's MediaStore row id by matching its path; resolveId just forwards to getMediaId.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/**
 * Finds the MediaStore images entry of a file by its path.
 */
public final class MediaIdResolver {

    /**
     * The "_id" of the external images entry whose "_data" is the given path, or 0 when there is
     * none.
     */
    public static long getMediaId(Context context, String path) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_data = ?", new String[]{path}, null);
        // A null cursor from the resolver is reported the same way as no match: 0.
        if (cursor == null) {
            return 0;
        }
        try {
            // When several rows share the path, the first row's id wins; finally closes the cursor
            // even if reading throws.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public static long resolveId(Context context, String path) {
        return getMediaId(context, path);
    }
}
