/*
 * Tests GalleryMain's listing, selection, sharing and deletion against real image files in a fixed
 * folder under emulated external storage, with matching rows in MediaStoreStandIn. setUp() empties
 * the folder, writes three small images and their rows, grants media access and starts the app;
 * tearDown() deletes the files again. open() navigates to the gallery with optional arguments and
 * returns the nav host's primary fragment, and image() forces a layout of the list so there are
 * view holders to click. Deletions are checked on the adapter, the file system and
 * MediaStoreStandIn.ROWS, and a refused delete is completed through the activity result registry.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.MediaStoreStandIn;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Points the shadow external storage root at /storage/emulated/0, the prefix of FOLDER.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        // other screens (an OCR crop) write into the same fixed folder
        tearDown();
        FOLDER.mkdirs();
        MediaStoreStandIn.install();
        // The names mix extensions and letter case, including "c.JPG", and the test expects all
        // three files to be listed.
        String[] names = {"a.png", "b.jpg", "c.JPG"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(FOLDER, names[i]);
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            // Each image gets one distinct pixel: i=0 gives 0xFF0000, i=1 shifts it to 0x00FF00
            // and i=2 to 0x0000FF, so the three files differ in content.
            image.setRGB(1, 1, 0xFF0000 >> (8 * i));
            // The ImageIO format follows the extension: "png" for a.png and "jpg" for both b.jpg
            // and c.JPG. Each row records the length of the file actually written.
            ImageIO.write(image, names[i].endsWith("png") ? "png" : "jpg", file);
            MediaStoreStandIn.add(file.getPath(), file.length());
        }
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Media access is granted before startApp, so the gallery can read the files without
        // asking.
        activity = Screens.startApp().get();
        idle();
    }

    @After
    public void tearDown() {
        // listFiles() returns null when the folder does not exist, as on the first setUp, hence
        // the check.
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

    /**
     * The fragment is found through fragmentContainerView's child manager, whose primary
     * navigation fragment is the screen just navigated to. Passing null args lists the app folder.
     */
    private GalleryMain open(Bundle args) {
        activity.getNavController().navigate(R.id.gallery_main, args);
        idle();
        return (GalleryMain) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View image(GalleryMain gallery, int position) {
        RecyclerView list = gallery.binding.recyclerView;
        // Removing the item animator and laying the list out by hand at 1080x1920 means the view
        // holders for visible positions are bound when they are looked up.
        list.setItemAnimator(null);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardView_main_image_gallery);
    }

    private static void setAskBeforeDelete(MainActivity activity) {
        // Clicks the settings switch once and navigates back. The test expects this single click
        // to turn asking before delete on.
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
        // All three files are listed, and the empty-list image stays hidden.
        assertEquals(3, gallery.adapter.getItemCount());
        assertEquals(View.GONE, gallery.binding.listEmptyImage.getVisibility());

        // A long press on item 0 starts selection mode. Share then shows, and so does the item's
        // selection mark, which is found through the card's parent.
        image(gallery, 0).performLongClick();
        String selected = gallery.adapter.photos.get(0).path;
        assertTrue(gallery.adapter.isSelecting);
        assertEquals(View.VISIBLE, gallery.binding.buttonShare.getVisibility());
        assertEquals(View.VISIBLE, ((View) image(gallery, 0).getParent()).findViewById(R.id.selectingItem).getVisibility());

        gallery.binding.buttonShare.performClick();
        // Share must send ACTION_SEND_MULTIPLE with one stream URI, and that URI's authority must
        // be the package name.
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared.getAction());
        ArrayList<Uri> streams = shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertEquals(activity.getPackageName(), streams.get(0).getAuthority());

        gallery.binding.buttonDelete.performClick();
        idle();
        // With asking on, Delete opens a dialog whose Delete button confirms. Afterwards one item,
        // its file and its media row are gone, so 3 becomes 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_Delete).performClick();
        idle();
        assertEquals(2, gallery.adapter.getItemCount());
        assertFalse(new File(selected).exists());
        assertEquals(2, MediaStoreStandIn.ROWS.size());
        for (GalleryPhoto photo : gallery.adapter.photos) {
            assertFalse(photo.path.equals(selected));
        }
    }

    /** Selection ends once nothing is selected; without "ask before delete" the selected index goes at once. */
    @Test
    public void selectionEndsWhenEmptyAndDeleteRemovesTheSelectedIndexWithoutAsking() {
        GalleryMain gallery = open(null);
        // A long press and then a tap on the same item select it and deselect it. With nothing
        // left selected, selection ends and Delete turns INVISIBLE.
        image(gallery, 2).performLongClick();
        image(gallery, 2).performClick();
        assertFalse(gallery.adapter.isSelecting);
        assertEquals(View.INVISIBLE, gallery.binding.buttonDelete.getVisibility());

        image(gallery, 1).performLongClick();
        String middle = gallery.adapter.photos.get(1).path;
        String first = gallery.adapter.photos.get(0).path;
        String last = gallery.adapter.photos.get(2).path;
        // Index 1 is deleted with asking off, so no dialog appears. The neighbours at 0 and 2 move
        // to positions 0 and 1.
        gallery.binding.buttonDelete.performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, gallery.adapter.getItemCount());
        assertEquals(first, gallery.adapter.photos.get(0).path);
        assertEquals(last, gallery.adapter.photos.get(1).path);
        assertFalse(new File(middle).exists());

        // Opened as an album folder, the media rows under the path are listed: the deleted one is gone.
        activity.getNavController().navigateUp();
        // The album view of the same folder takes the path with a trailing slash and a folder
        // title. It must list 2 rows, since the deleted row is gone.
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
        // With refuse set, MediaStoreStandIn rejects the delete. The list keeps all 3 items, and
        // the activity records an IntentSender request for consent.
        MediaStoreStandIn.refuse = true;
        gallery.binding.buttonDelete.performClick();
        idle();
        assertEquals(3, gallery.adapter.getItemCount());
        ShadowActivity.IntentSenderRequest consent = shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(consent);

        MediaStoreStandIn.refuse = false;
        // Dispatching RESULT_OK for that request code through the activity result registry plays
        // the user's consent. With refuse cleared, the same selected entry and its file are then
        // deleted.
        activity.getActivityResultRegistry().dispatchResult(consent.requestCode, Activity.RESULT_OK, null);
        idle();
        assertEquals(2, gallery.adapter.getItemCount());
        assertFalse(new File(selected).exists());
    }
}
