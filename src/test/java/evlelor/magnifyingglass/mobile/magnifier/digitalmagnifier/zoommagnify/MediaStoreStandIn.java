/*
 * Answers content calls for the "media" authority from an in-memory row list, so the app's media
 * queries, inserts, file opens and deletes land on real files at the row paths. install clears the
 * rows and refuse and registers the provider; add and insert append rows with growing ids; query,
 * openFile and delete find a row by the id at the end of the URI.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's MediaStore images table ("media"): rows of _id, _data, _display_name, _size, with
 * the bucket (folder) columns taken from the path (none for a file at the storage root). An insert
 * names its file as the media provider does (relative_path + display name + ".jpg"); openFile
 * opens an entry's file.
 */
public final class MediaStoreStandIn extends ContentProvider {
    /**
     * Static, so rows added by tests and by the provider share one table; install empties it.
     */
    public static final List<Object[]> ROWS = new ArrayList<>();
    private static final List<String> COLUMNS = List.of("_id", "_data", "_display_name", "_size");
    /** Answers the next delete as the system does for media the app may not change. */
    public static boolean refuse;
    /**
     * Never reset by install, so ids keep growing across tests and an old URI never matches a new
     * row.
     */
    private static long lastId;

    /** Registers an empty table for the "media" authority. */
    public static void install() {
        ROWS.clear();
        refuse = false;
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(info);
    }

    /** Enters a file; returns its id. */
    public static long add(String path, long size) {
        // The display name is the text after the last '/'; a path with no '/' gives lastIndexOf
        // -1, so the whole path.
        ROWS.add(new Object[] {++lastId, path, path.substring(path.lastIndexOf('/') + 1), size});
        return lastId;
    }

    private static Object[] row(Uri uri) {
        for (Object[] row : ROWS) {
            // Compares the id as text with the URI's last segment; a URI with no matching id gives
            // null.
            if (String.valueOf(row[0]).equals(uri.getLastPathSegment())) {
                return row;
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // A URI ending in digits asks for one row; with no selection only that row is returned,
        // otherwise every row.
        boolean byId = uri.getLastPathSegment().matches("\\d+");
        Object[] entry = row(uri);
        for (Object[] row : ROWS) {
            String data = (String) row[1];
            boolean like = selection != null && selection.contains("like");
            // With a selection, "like" ones match rows whose path contains args[0] with its %
            // signs removed; others need the path equal to args[0].
            boolean selected = selection == null ? !byId || row == entry
                    : like ? data.contains(args[0].replace("%", "")) : data.equals(args[0]);
            if (selected) {
                Object[] out = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    File folder = new File(data).getParentFile();
                    // bucket_ columns come from the parent folder:
                    // /storage/emulated/0/Pictures/x.jpg gives Pictures, and a file directly in
                    // /storage/emulated/0 gives null; other columns are read by their position in
                    // COLUMNS.
                    out[i] = !projection[i].startsWith("bucket_") ? row[COLUMNS.indexOf(projection[i])]
                            : folder.getPath().equals("/storage/emulated/0") ? null : folder.getName();
                }
                cursor.addRow(out);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The path is root + relative_path + display name + ".jpg", joined as given; the new row
        // has size 0.
        String path = "/storage/emulated/0/" + values.getAsString("relative_path") + values.getAsString("_display_name") + ".jpg";
        return ContentUris.withAppendedId(uri, add(path, 0));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File((String) row(uri)[1]);
        // The row's folder may not exist yet on the machine running the tests, so it is made
        // before opening.
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // While refuse is set, each delete throws with an Allow action whose PendingIntent opens
        // an empty Intent.
        if (refuse) {
            PendingIntent consent = PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
            throw new RecoverableSecurityException(new SecurityException("not owner"), "Allow?",
                    new RemoteAction(Icon.createWithData(new byte[1], 0, 1), "Allow", "Allow", consent));
        }
        Object[] row = row(uri);
        if (row == null) {
            return 0;
        }
        // Both the row and its file go; the count 1 tells the caller one entry was removed.
        ROWS.remove(row);
        new File((String) row[1]).delete();
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
