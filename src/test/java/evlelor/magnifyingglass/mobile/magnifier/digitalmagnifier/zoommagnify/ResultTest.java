package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() {
        TestCameras.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("passedTutorial", true).commit();
    }

    /** The device's media store: one image entry (id 7) whose file is stored in the test folder. */
    public static final class MediaStoreStandIn extends ContentProvider {
        static String entryPath;
        static File entryFile;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            if (args != null && args[0].equals(entryPath)) {
                cursor.addRow(new Object[] {7L});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            assertEquals("7", uri.getLastPathSegment());
            return ParcelFileDescriptor.open(entryFile, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Result openResult(ActivityController<MainActivity> c, File photo) throws Exception {
        Result result = Screens.capture(c.get(), photo);
        // the nine filter previews are made in the background
        Screens.idleUntil(() -> result.binding.recyclerView.getAdapter() != null);
        assertEquals(9, result.binding.recyclerView.getAdapter().getItemCount());
        return result;
    }

    private static Bitmap shown(Result result) {
        return ((BitmapDrawable) result.binding.imageView5.getDrawable()).getBitmap();
    }

    private static void tapFilter(Result result, int position) throws Exception {
        RecyclerView list = result.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idleUntil(() -> result.binding.buttonSave.getVisibility() == View.VISIBLE);
    }

    @Test
    public void filterAppliedChangesTheShownPhoto() throws Exception {
        File photo = Screens.photo(dir.getRoot(), "photo.jpg");
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Result result = openResult(c, photo);
            int before = shown(result).getPixel(5, 5);
            tapFilter(result, 2);
            int after = shown(result).getPixel(5, 5);
            assertNotEquals(before, after);
            assertEquals(Result.Companion.applyFilter(Bitmap.createBitmap(new int[] {before}, 1, 1, Bitmap.Config.ARGB_8888), 2).getPixel(0, 0), after);
        }
    }

    /** Save writes the PNG over the media entry at once with "ask before delete" off, and asks first with it on. */
    @Test
    public void saveWritesPngOverTheMediaEntryAskingFirstWhenSet() throws Exception {
        File photo = Screens.photo(dir.getRoot(), "photo.jpg");
        MediaStoreStandIn.entryPath = "/storage/emulated/0/Pictures/MagnifierGlass/photo.jpg";
        MediaStoreStandIn.entryFile = new File(dir.getRoot(), "media-7");
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Result result = openResult(c, photo);
            tapFilter(result, 1);
            result.binding.buttonSave.performClick();
            Screens.idleUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(null, ShadowDialog.getLatestDialog());
            assertTrue(MediaStoreStandIn.entryFile.length() > 0);

            new FileOutputStream(MediaStoreStandIn.entryFile).close();
            ShadowToast.reset();
            c.get().getSharedPreferences("settings", 0).edit().putBoolean("askBeforeDel", true).commit();
            result.binding.buttonSave.performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            assertEquals(0, MediaStoreStandIn.entryFile.length());
            ask.findViewById(R.id.dialog_button_save).performClick();
            Screens.idleUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(MediaStoreStandIn.entryFile.length() > 0);
        }
    }
}
