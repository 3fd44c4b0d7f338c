package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import model.GalleryPhoto;

@RunWith(RobolectricTestRunner.class)
public class GalleryMainTest {
    /** The app's own folder, as GalleryMain names it. */
    private static final File FOLDER = new File("/storage/emulated/0/Pictures/MagnifierGlass/");

    /** Stand-in for the device's MediaStore images table: _id, _data, _display_name, _size and the bucket columns. */
    public static final class FakeMedia extends ContentProvider {
        static final List<Object[]> ROWS = new ArrayList<>();
        /** Answers the next delete as the system does for media the app may not change. */
        static boolean refuse;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                String data = (String) row[1];
                boolean like = selection != null && selection.contains("like");
                if (selection == null || (like ? data.contains(args[0].replace("%", "")) : data.equals(args[0]))) {
                    Object[] out = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // the bucket (folder) columns come from the file's path
                        out[i] = projection[i].startsWith("bucket_") ? new File(data).getParentFile().getName()
                                : row[List.of("_id", "_data", "_display_name", "_size").indexOf(projection[i])];
                    }
                    cursor.addRow(out);
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            if (refuse) {
                PendingIntent consent = PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                throw new RecoverableSecurityException(new SecurityException("not owner"), "Allow?",
                        new RemoteAction(Icon.createWithData(new byte[1], 0, 1), "Allow", "Allow", consent));
            }
            long id = Long.parseLong(uri.getLastPathSegment());
            for (Object[] row : ROWS) {
                if ((Long) row[0] == id) {
                    ROWS.remove(row);
                    new File((String) row[1]).delete();
                    return 1;
                }
            }
            return 0;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        // other screens (an OCR crop) write into the same fixed folder
        tearDown();
        FOLDER.mkdirs();
        FakeMedia.ROWS.clear();
        FakeMedia.refuse = false;
        String[] names = {"a.png", "b.jpg", "c.JPG"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(FOLDER, names[i]);
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            image.setRGB(1, 1, 0xFF0000 >> (8 * i));
            ImageIO.write(image, names[i].endsWith("png") ? "png" : "jpg", file);
            FakeMedia.ROWS.add(new Object[]{(long) i + 1, file.getPath(), names[i], file.length()});
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(FakeMedia.class).create(info);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.READ_MEDIA_IMAGES");
        activity = Screens.startApp().get();
        idle();
    }

    @After
    public void tearDown() {
        File[] files = FOLDER.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GalleryMain open(Bundle args) {
        activity.getNavController().navigate(R.id.gallery_main, args);
        idle();
        return (GalleryMain) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View image(GalleryMain gallery, int position) {
        RecyclerView list = gallery.binding.recyclerView;
        list.setItemAnimator(null);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardView_main_image_gallery);
    }

    private static void setAskBeforeDelete(MainActivity activity) {
        activity.getNavController().navigate(R.id.settings);
        idle();
        View settings = activity.findViewById(R.id.switch_askBeforeDel);
        ((CompoundButton) settings).performClick();
        activity.getNavController().navigateUp();
        idle();
    }

    /** Lists the app folder, long-press selects, shares the selection, deletes it after the asked confirmation. */
    @Test
    public void listSelectShareAndDeleteFromTheAppFolder() {
        setAskBeforeDelete(activity);
        GalleryMain gallery = open(null);
        assertEquals(3, gallery.adapter.getItemCount());
        assertEquals(View.GONE, gallery.binding.listEmptyImage.getVisibility());

        image(gallery, 0).performLongClick();
        String selected = gallery.adapter.photos.get(0).path;
        assertTrue(gallery.adapter.isSelecting);
        assertEquals(View.VISIBLE, gallery.binding.buttonShare.getVisibility());
        assertEquals(View.VISIBLE, ((View) image(gallery, 0).getParent()).findViewById(R.id.selectingItem).getVisibility());

        gallery.binding.buttonShare.performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared.getAction());
        ArrayList<Uri> streams = shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertEquals(activity.getPackageName(), streams.get(0).getAuthority());

        gallery.binding.buttonDelete.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_Delete).performClick();
        idle();
        assertEquals(2, gallery.adapter.getItemCount());
        assertFalse(new File(selected).exists());
        assertEquals(2, FakeMedia.ROWS.size());
        for (GalleryPhoto photo : gallery.adapter.photos) {
            assertFalse(photo.path.equals(selected));
        }
    }

    /** Selection ends once nothing is selected; without "ask before delete" the selected index goes at once. */
    @Test
    public void selectionEndsWhenEmptyAndDeleteRemovesTheSelectedIndexWithoutAsking() {
        GalleryMain gallery = open(null);
        image(gallery, 2).performLongClick();
        image(gallery, 2).performClick();
        assertFalse(gallery.adapter.isSelecting);
        assertEquals(View.INVISIBLE, gallery.binding.buttonDelete.getVisibility());

        image(gallery, 1).performLongClick();
        String middle = gallery.adapter.photos.get(1).path;
        String first = gallery.adapter.photos.get(0).path;
        String last = gallery.adapter.photos.get(2).path;
        gallery.binding.buttonDelete.performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, gallery.adapter.getItemCount());
        assertEquals(first, gallery.adapter.photos.get(0).path);
        assertEquals(last, gallery.adapter.photos.get(1).path);
        assertFalse(new File(middle).exists());

        // Opened as an album folder, the media rows under the path are listed: the deleted one is gone.
        activity.getNavController().navigateUp();
        Bundle args = new Bundle();
        args.putString("testValue", FOLDER.getPath() + "/");
        args.putString("FolderName", "MagnifierGlass");
        GalleryMain album = open(args);
        assertEquals("MagnifierGlass", album.binding.backArrow.getText().toString());
        assertEquals(2, album.adapter.getItemCount());
    }

    /** A delete the system refuses asks for consent; granted, the same entry and row go. */
    @Test
    public void refusedDeleteAsksConsentThenDeletes() {
        GalleryMain gallery = open(null);
        image(gallery, 0).performLongClick();
        String selected = gallery.adapter.photos.get(0).path;
        FakeMedia.refuse = true;
        gallery.binding.buttonDelete.performClick();
        idle();
        assertEquals(3, gallery.adapter.getItemCount());
        ShadowActivity.IntentSenderRequest consent = shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(consent);

        FakeMedia.refuse = false;
        activity.getActivityResultRegistry().dispatchResult(consent.requestCode, Activity.RESULT_OK, null);
        idle();
        assertEquals(2, gallery.adapter.getItemCount());
        assertFalse(new File(selected).exists());
    }
}
