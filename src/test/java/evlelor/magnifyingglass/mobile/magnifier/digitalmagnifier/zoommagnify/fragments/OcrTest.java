/*
 * One end-to-end test of the OCR camera path. It installs TestCameras and MediaStoreStandIn,
 * grants camera and image-read permissions, starts the app and opens the OCR card. It then waits
 * for the screen's camera to bind, presses the shutter, completes the capture with a photo file
 * through Screens.finishCapture, and checks that the OCR result opened with the stored row's path.
 * The order matters: installs and grants come before start, and the shutter is pressed only after
 * ocr.camera.camera is set.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Looper;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.MediaStoreStandIn;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.TestCameras;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** OCR camera (job 8): from the home card to the camera; a captured photo opens the OCR result. */
@RunWith(RobolectricTestRunner.class)
public class OcrTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards; the captured
     * photo file is written there.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void capturedPhotoOpensTheOcrResult() throws Exception {
        // Both are installed before the app starts, so they are in place by the time the OCR
        // screen binds its camera.
        TestCameras.install();
        MediaStoreStandIn.install();
        // Both permissions are granted up front, so neither the card nor the camera screen stops
        // to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Screens.startApp().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        activity.findViewById(R.id.cardView_Ocr).performClick();
        // Five seconds of looper time let the navigation and the screen's setup posts run before
        // the destination is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(R.id.ocr, activity.getNavController().getCurrentDestination().getId());
        Ocr ocr = (Ocr) Screens.shown(activity);
        assertNotNull(ocr.camera);
        // ocr.camera exists as soon as the screen does, but its inner camera is set later, so the
        // test waits for it before the shutter.
        Screens.idleUntil(() -> ocr.camera.camera != null);

        // The shutter label takes the picture; the device's part of the capture is stood in for.
        activity.findViewById(R.id.textView16).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // finishCapture returns the content Uri of the media entry the capture produced.
        Uri entry = Screens.finishCapture(ocr.camera, Screens.photo(dir.getRoot(), "shot.jpg"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.ocr_result, activity.getNavController().getCurrentDestination().getId());
        // Element 1 of the first row is what the result screen receives as its "StringUri" path.
        assertEquals(MediaStoreStandIn.ROWS.get(0)[1], activity.getNavController().getCurrentBackStackEntry().getArguments().getString("StringUri"));
        // Element 0 of the same row forms the last segment of the content Uri, so both values come
        // from one row.
        assertEquals("content://media/external/images/media/" + MediaStoreStandIn.ROWS.get(0)[0], entry.toString());
    }
}
