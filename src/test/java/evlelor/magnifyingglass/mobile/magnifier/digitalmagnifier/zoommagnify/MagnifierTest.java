package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.BitmapDrawable;

import androidx.camera.core.CameraSelector;
import androidx.lifecycle.ViewModelProvider;

import app.magnifier.CameraController;
import app.magnifier.CaptureViewModel;
import app.ocr.k_2;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result;
import tutorial.TutorialOverlay;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MagnifierTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private SharedPreferences settings;

    @Before
    public void setUp() {
        TestCameras.install();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings = app.getSharedPreferences("settings", 0);
    }

    private static int lens(CameraController controller) {
        return ((k_2) controller.camera).camera.getCameraInfo().getLensFacing();
    }

    @Test
    public void previewBindsWithZoomBarFlashAndLensSwitch() throws Exception {
        settings.edit().putBoolean("passedTutorial", true).commit();
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Magnifier_glass magnifier = Screens.openMagnifier(c.get());
            assertEquals(CameraSelector.LENS_FACING_BACK, lens(magnifier.camera));
            // volume keys are not routed to the screen while that setting is off
            assertEquals(null, MainActivity.volumeKeyHandler);
            // the zoom bar spans the camera's zoom ratios (8x digital zoom)
            assertEquals(8, magnifier.binding.seekbarZoom.getMax());

            magnifier.binding.flash.performClick();
            assertEquals(R.drawable.flashon, shadowOf(magnifier.binding.flash.getDrawable()).getCreatedFromResId());

            magnifier.binding.imageView3.performClick();
            Screens.idleUntil(() -> lens(magnifier.camera) == CameraSelector.LENS_FACING_FRONT);
        }
    }

    @Test
    public void volumeKeysZoomWhenTheSettingIsOn() throws Exception {
        settings.edit().putBoolean("passedTutorial", true).putBoolean("useVolumeButton", true).commit();
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Magnifier_glass magnifier = Screens.openMagnifier(c.get());
            c.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
            c.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
            c.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
            assertEquals(1, magnifier.binding.seekbarZoom.getProgress());
        }
    }

    @Test
    public void capturedPhotoOpensResult() throws Exception {
        settings.edit().putBoolean("passedTutorial", true).commit();
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            File photo = Screens.photo(dir.getRoot(), "2026-01-01.jpg");
            Result result = Screens.capture(c.get(), photo);
            assertEquals(photo.getPath(), result.getImagePath());
            assertEquals(40, ((BitmapDrawable) result.binding.imageView5.getDrawable()).getBitmap().getWidth());
            // the magnifier's next capture starts from an empty result
            assertEquals(null, new ViewModelProvider(c.get()).get(CaptureViewModel.class).result.getValue());
        }
    }

    @Test
    public void freezeShowsFrozenFrameAndItsBar() throws Exception {
        settings.edit().putBoolean("passedTutorial", true).commit();
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Magnifier_glass magnifier = Screens.openMagnifier(c.get());
            magnifier.binding.textview17.performClick();
            assertEquals(View.GONE, magnifier.binding.viewFinder.getVisibility());
            assertEquals(View.VISIBLE, magnifier.binding.showImage.getVisibility());
            assertEquals(View.GONE, magnifier.binding.flash.getVisibility());
            assertEquals(View.VISIBLE, magnifier.binding.bottomNavigationView2.getVisibility());
            assertEquals(View.GONE, magnifier.binding.bottomNavigationView.getVisibility());
        }
    }

    private static TutorialOverlay shownTip(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TutorialOverlay) {
                return (TutorialOverlay) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void firstRunTipsWalkZoomFlashFreezeThenAreStored() throws Exception {
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Magnifier_glass magnifier = Screens.openMagnifier(c.get());
            String[] texts = {"Use magnifying bar or Pinch to zoom in/zoom out", "Use to Switch Flash", "Freeze image to read it"};
            View[] anchors = {magnifier.binding.seekbarZoom, magnifier.binding.flash, magnifier.binding.galleryPause};
            for (int i = 0; i < 3; i++) {
                TutorialOverlay tip = shownTip(c.get());
                assertEquals(texts[i], tip.card.subtitleView.getText().toString());
                assertEquals(anchors[i], tip.anchor);
                assertFalse(settings.getBoolean("passedTutorial", false));
                tap(tip);
            }
            assertEquals(null, shownTip(c.get()));
            assertTrue(settings.getBoolean("passedTutorial", false));
        }
    }
}
