package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.TestCameras;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.ViewHelper;

/** OCR camera (job 8): from the home card to the camera; a captured photo opens the OCR result. */
@RunWith(RobolectricTestRunner.class)
public class OcrTest {
    @Test
    public void capturedPhotoOpensTheOcrResult() throws Exception {
        TestCameras.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Screens.startApp().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        activity.findViewById(R.id.cardView_Ocr).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(R.id.ocr, activity.getNavController().getCurrentDestination().getId());
        Ocr ocr = (Ocr) current(activity);
        assertNotNull(ocr.camera);

        // The shutter label takes the picture; no camera frame arrives here, so the file the
        // capture saves is posted as CameraController posts it.
        activity.findViewById(R.id.textView16).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewHelper.model.result.j("/sdcard/Pictures/MagnifierGlass/shot.jpeg");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.ocr_result, activity.getNavController().getCurrentDestination().getId());
        assertEquals("/sdcard/Pictures/MagnifierGlass/shot.jpeg",
                activity.getNavController().getCurrentBackStackEntry().getArguments().getString("StringUri"));
    }

    private static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
