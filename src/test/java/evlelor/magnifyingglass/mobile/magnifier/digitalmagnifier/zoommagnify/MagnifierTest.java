/*
 * Drives the app from its launcher start into the magnifier screen under Robolectric and checks
 * what the camera and the screen show: torch and flash button, zoom bar steps per lens, volume-key
 * zoom, capture into the Result screen, the storage permission asked for on tap, the freeze state
 * and the first-run tips. Each test writes the switches it needs into the "settings" preferences
 * before Screens.startApp, since the screens read them as they open. setUp installs the test
 * cameras, grants camera and storage access and registers an empty media table, so a capture has
 * somewhere to be entered.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.BitmapDrawable;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.ViewModelProvider;

import app.magnifier.CameraController;
import app.magnifier.CaptureViewModel;
import app.ocr.BoundCamera;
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
    /**
     * Holds the JPEG files the tests capture; it is removed after each test.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private SharedPreferences settings;

    @Before
    public void setUp() {
        TestCameras.install();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app's "settings" preferences; tests set passedTutorial to true to skip the tips, all
        // but the tips test itself.
        settings = app.getSharedPreferences("settings", 0);
        MediaStoreStandIn.install();
    }

    /**
     * The lens facing of the camera the controller has bound now; the cast to BoundCamera reaches
     * the CameraX camera.
     */
    private static int lens(CameraController controller) {
        return ((BoundCamera) controller.camera).camera.getCameraInfo().getLensFacing();
    }

    /**
     * The bound camera's current zoom state, read after a bar move to see the ratio the camera
     * took.
     */
    private static ZoomState zoom(CameraController controller) {
        return ((BoundCamera) controller.camera).camera.getCameraInfo().getZoomState().getValue();
    }

    /**
     * With "flash on start" set, the bound camera's torch is on and the flash button turns it
     * off; every zoom bar position is a ratio the camera takes (0 the widest), and the bar is
     * sized from the lens bound now.
     */
    @Test
    public void previewBindsWithZoomBarFlashAndLensSwitch() throws Exception {
        // commit writes synchronously, so both values are in place before startApp opens the
        // screens that read them.
        settings.edit().putBoolean("passedTutorial", true).putBoolean("useFlashOnStart", true).commit();
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Magnifier_glass magnifier = Screens.openMagnifier(c.get());
            assertEquals(CameraSelector.LENS_FACING_BACK, lens(magnifier.camera));
            // volume keys are not routed to the screen while that setting is off
            assertEquals(null, MainActivity.volumeKeyHandler);
            // The torch was switched on at bind time with the button showing flashon; one click
            // turns the torch off and shows ocr_flash.
            assertEquals(TorchState.ON, (int) ((BoundCamera) magnifier.camera.camera).camera.getCameraInfo().getTorchState().getValue());
            assertEquals(R.drawable.flashon, shadowOf(magnifier.binding.flash.getDrawable()).getCreatedFromResId());
            magnifier.binding.flash.performClick();
            assertEquals(TorchState.OFF, (int) ((BoundCamera) magnifier.camera.camera).camera.getCameraInfo().getTorchState().getValue());
            assertEquals(R.drawable.ocr_flash, shadowOf(magnifier.binding.flash.getDrawable()).getCreatedFromResId());

            // the back lens zooms 1x to 8x: seven steps above the widest
            assertEquals(7, magnifier.binding.seekbarZoom.getMax());
            // Bar position p asks for ratio p + 1: position 3 gives 4x, position 0 gives 1x, so
            // the max of 7 reaches 8x.
            magnifier.binding.seekbarZoom.setProgress(3);
            assertEquals(4f, zoom(magnifier.camera).getZoomRatio(), 0f);
            magnifier.binding.seekbarZoom.setProgress(0);
            assertEquals(1f, zoom(magnifier.camera).getZoomRatio(), 0f);

            // the front lens zooms to 4x
            magnifier.binding.imageView3.performClick();
            // The lens switch rebinds the camera asynchronously, so the test waits for the front
            // lens before reading the bar; its max of 3 means 1x to 4x.
            Screens.idleUntil(() -> lens(magnifier.camera) == CameraSelector.LENS_FACING_FRONT);
            assertEquals(3, magnifier.binding.seekbarZoom.getMax());
        }
    }

    @Test
    public void volumeKeysZoomWhenTheSettingIsOn() throws Exception {
        settings.edit().putBoolean("passedTutorial", true).putBoolean("useVolumeButton", true).commit();
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Magnifier_glass magnifier = Screens.openMagnifier(c.get());
            // Up, up, down from position 0: 0 + 1 + 1 - 1 leaves the bar at 1.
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
            // A 40x30 JPEG that is copied into the media entry the capture creates.
            File photo = Screens.photo(dir.getRoot(), "2026-01-01.jpg");
            Result result = Screens.capture(c.get(), photo);
            // the media store named the capture's file in the app's folder
            assertTrue(result.getImagePath().matches("/storage/emulated/0/Pictures/MagnifierGlass/[-0-9]+\\.jpg"));
            // The Result screen shows the photo at its own 40-pixel width.
            assertEquals(40, ((BitmapDrawable) result.binding.imageView5.getDrawable()).getBitmap().getWidth());
            // the magnifier's next capture starts from an empty result
            assertEquals(null, new ViewModelProvider(c.get()).get(CaptureViewModel.class).result.getValue());
        }
    }

    /** With "tap to click" on and no storage access (Android 13 on), a tap asks for media images, the permission checked. */
    @Test
    public void tapToClickAsksForThePermissionItChecks() throws Exception {
        settings.edit().putBoolean("passedTutorial", true).putBoolean("tapToClick", true).commit();
        // Both storage permissions are denied, so the tap finds no storage access.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Screens.openMagnifier(c.get()).binding.viewFinder.performClick();
            // The first permission asked for must be READ_MEDIA_IMAGES, the same one that was
            // checked.
            assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(c.get()).getLastRequestedPermission().requestedPermissions[0]);
        }
    }

    @Test
    public void freezeShowsFrozenFrameAndItsBar() throws Exception {
        settings.edit().putBoolean("passedTutorial", true).commit();
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Magnifier_glass magnifier = Screens.openMagnifier(c.get());
            // textview17 freezes the preview: the live view finder and flash are hidden, the still
            // frame is shown, and the freeze bar replaces the main bar.
            magnifier.binding.textview17.performClick();
            assertEquals(View.GONE, magnifier.binding.viewFinder.getVisibility());
            assertEquals(View.VISIBLE, magnifier.binding.showImage.getVisibility());
            assertEquals(View.GONE, magnifier.binding.flash.getVisibility());
            assertEquals(View.VISIBLE, magnifier.binding.bottomNavigationView2.getVisibility());
            assertEquals(View.GONE, magnifier.binding.bottomNavigationView.getVisibility());
        }
    }

    /**
     * Scans only the decor view's direct children and returns the first TutorialOverlay; null when
     * none is attached.
     */
    private static TutorialOverlay shownTip(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TutorialOverlay) {
                return (TutorialOverlay) decor.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Sends a down then an up at (5, 5) through the view's touch dispatch, as a finger tap would,
     * instead of performClick.
     */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void firstRunTipsWalkZoomFlashFreezeThenAreStored() throws Exception {
        // passedTutorial is not set here, so the tips run; each tap on the shown tip moves to the
        // next, and the flag is expected only after the third.
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Magnifier_glass magnifier = Screens.openMagnifier(c.get());
            String[] texts = {"Use magnifying bar or Pinch to zoom in/zoom out", "Use to Switch Flash", "Freeze image to read it"};
            View[] anchors = {magnifier.binding.seekbarZoom, magnifier.binding.flash, magnifier.binding.galleryPause};
            for (int i = 0; i < 3; i++) {
                TutorialOverlay tip = shownTip(c.get());
                assertEquals(texts[i], tip.card.subtitleView.getText().toString());
                assertEquals(anchors[i], tip.anchor);
                // the card is drawn white behind its black text
                assertEquals(Color.WHITE, tip.card.paint.getColor());
                assertEquals(Color.BLACK, tip.card.subtitleView.getCurrentTextColor());
                assertFalse(settings.getBoolean("passedTutorial", false));
                tap(tip);
            }
            // After the third tap no overlay remains and the tutorial is stored as passed.
            assertEquals(null, shownTip(c.get()));
            assertTrue(settings.getBoolean("passedTutorial", false));
        }
    }
}
