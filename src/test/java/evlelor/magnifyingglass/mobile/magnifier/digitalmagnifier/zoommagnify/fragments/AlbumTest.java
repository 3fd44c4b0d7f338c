/*
 * Drives the album screen in a started app. MediaStoreStandIn is filled with image rows,
 * TestCameras supplies cameras for the OCR screen, and permissions are granted or requested
 * through the Robolectric application shadow. Each test walks home card, then OCR screen, then
 * gallery button, waiting with Screens.idleUntil for each fragment or view before clicking it,
 * because navigation and fragment creation finish only as the looper runs. The checks read the
 * album list's adapter, the folder screen's arguments and the photo paths in the GalleryMain
 * adapter.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.MediaStoreStandIn;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.TestCameras;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import model.GalleryPhoto;

/** Albums (job 10), from the OCR screen's gallery button: one card per image folder; a tapped one lists its photos. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Test
    public void listsOneCardPerBucketAndOpensTheTappedFolder() throws Exception {
        // Installed and filled before the app starts, so the first query already sees all four
        // rows.
        MediaStoreStandIn.install();
        // a photo at the storage root is in no folder
        MediaStoreStandIn.add("/storage/emulated/0/root.jpg", 100);
        // Worked count: the three paths fall into two folders, Camera (a.jpg and c.jpg) and
        // MagnifierGlass (b.png). Together with the root photo that belongs to no folder, this
        // gives two expected cards.
        String[] paths = {"/storage/emulated/0/DCIM/Camera/a.jpg", "/storage/emulated/0/Pictures/MagnifierGlass/b.png",
                "/storage/emulated/0/DCIM/Camera/c.jpg"};
        for (String path : paths) {
            MediaStoreStandIn.add(path, 100);
        }
        TestCameras.install();
        // Camera and image access are both granted up front, so the OCR screen and its gallery
        // button open without any permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Screens.startApp().get();
        // The lookup is retried until the card exists, because the home fragment is attached only
        // after the looper runs.
        Screens.idleUntil(() -> activity.findViewById(R.id.cardView_Ocr) != null);
        activity.findViewById(R.id.cardView_Ocr).performClick();
        Screens.idleUntil(() -> Screens.shown(activity) instanceof Ocr && activity.findViewById(R.id.ocr_gallery) != null);
        activity.findViewById(R.id.ocr_gallery).performClick();
        Screens.idleUntil(() -> Screens.shown(activity) instanceof Album);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first card is expected to be Camera, the folder holding two photos.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Camera", ((TextView) first.itemView.findViewById(R.id.Album_Folder_text)).getText().toString());

        first.itemView.findViewById(R.id.Album_Folder).performClick();
        // The wait also requires GalleryMain's view, because its binding is read next.
        Screens.idleUntil(() -> Screens.shown(activity) instanceof GalleryMain && Screens.shown(activity).getView() != null);
        GalleryMain folder = (GalleryMain) Screens.shown(activity);
        assertEquals("Camera", folder.binding.backArrow.getText().toString());
        // The isOcr flag in the folder screen's arguments records that the albums were entered
        // from OCR.
        assertTrue(folder.getArguments().getBoolean("isOcr"));
        HashSet<String> listed = new HashSet<>();
        for (GalleryPhoto photo : folder.adapter.photos) {
            listed.add(photo.path);
        }
        // Compared as sets, so the listing order does not matter. Only the two Camera paths, a.jpg
        // and c.jpg, may appear.
        assertEquals(new HashSet<>(Arrays.asList(paths[0], paths[2])), listed);
    }

    /** Without media access the gallery button asks for it; granted, the albums open. */
    @Test
    public void galleryButtonAsksForMediaAccessThenOpensTheAlbums() throws Exception {
        MediaStoreStandIn.install();
        TestCameras.install();
        // Only CAMERA is granted, so the gallery button has to ask for READ_MEDIA_IMAGES.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Screens.startApp().get();
        Screens.idleUntil(() -> activity.findViewById(R.id.cardView_Ocr) != null);
        activity.findViewById(R.id.cardView_Ocr).performClick();
        Screens.idleUntil(() -> Screens.shown(activity) instanceof Ocr && activity.findViewById(R.id.ocr_gallery) != null);
        activity.findViewById(R.id.ocr_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records the last permission request, and its first requested name is checked.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        // The permission is granted in the shadow first. Then the result is delivered by calling
        // onRequestPermissionsResult with the recorded request code, as the system would after the
        // user accepted, and only then do the albums open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Screens.idleUntil(() -> Screens.shown(activity) instanceof Album);
    }
}
