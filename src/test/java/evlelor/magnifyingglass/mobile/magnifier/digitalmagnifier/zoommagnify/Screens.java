/*
 * Shared Robolectric helpers that take the app from a launcher start to a given screen. startApp
 * resets the static ad state, runs the splash until its Start button shows and builds MainActivity
 * from the intent the splash started; openMagnifier and capture then work through the navigation
 * host's shown fragment, and finishCapture completes a CameraX capture that no camera frame will
 * finish. Every wait goes through idleUntil, which idles the main looper and sleeps so background
 * threads can run, and fails after 15 seconds. photo writes the small JPEG the capture tests put
 * into the media table.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.imagecapture.TakePictureManagerImpl;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ads.AdManager;
import ads.AdManager2;
import ads.NativeAds;
import app.magnifier.CameraController;
import app.settings.MagnifierPrefs;
import config.AdConfig;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.SplashScreen;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import java.util.function.BooleanSupplier;

/** Test helpers: the app's start, the activity's NavController, its shown screen, waiting, a photo file. */
public final class Screens {

    static NavHostFragment host(FragmentActivity activity) {
        // The activity's primary navigation fragment is taken to be its NavHostFragment; the cast
        // fails otherwise.
        return (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    static NavController nav(FragmentActivity activity) {
        return host(activity).getNavController();
    }

    public static Fragment shown(FragmentActivity activity) {
        // The screen on show is the host's own primary navigation fragment, found in its child
        // manager.
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The app from its launcher start, as a new process: splash, its Start button (shown within
     * a bounded wait), then the home screen.
     */
    public static ActivityController<MainActivity> startApp() throws InterruptedException {
        // Runs first so the splash sees ad state as in a new process.
        freshAdState();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        View start = splash.findViewById(R.id.button_next_from_splash);
        // The Start button is not visible at once, so it is waited for before the click.
        idleUntil(() -> start.getVisibility() == View.VISIBLE);
        start.performClick();
        // MainActivity is built from the intent the Start click launched on the splash.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** The ad state and prefs holder are static: each start begins from what a new process has. */
    public static void freshAdState() {
        MagnifierPrefs.prefs = null;
        // A new AdConfig(0) replaces any settings an earlier load or test wrote into the shared
        // config.
        AdManager2.adConfig = new AdConfig(0);
        AdManager2.firstCallDone = AdManager2.interstitialDue = false;
        AdManager2.showCount = 0;
        AdManager2.nativeAttempts = AdManager2.interstitialAttempts = 0;
        // Native and interstitial are allowed again, while the counts and flags around them go to
        // zero or false.
        AdManager2.nativeAllowed = AdManager2.interstitialAllowed = true;
        AdManager.interstitialLoadCount = AdManager.nativeLoadCount = AdManager.adRequestCount = 0;
        AdManager.native1Loading = AdManager.native2Loading = AdManager.native3Loading = false;
        AdManager.interstitial1Loading = AdManager.interstitial2Loading = AdManager.interstitial3Loading = false;
        NativeAds.adLoading = NativeAds.secondAdLoading = false;
        AdManager.interstitial1Ad = AdManager.interstitial2Ad = AdManager.interstitial3Ad = null;
    }

    /** From the home screen, the magnifier card (camera permission held) opens the magnifier. */
    static Magnifier_glass openMagnifier(MainActivity activity) throws InterruptedException {
        // The home card is present only once navigation settles, so it is waited for before the
        // click.
        idleUntil(() -> activity.findViewById(R.id.MagnifierGlassCard) != null);
        activity.findViewById(R.id.MagnifierGlassCard).performClick();
        idleUntil(() -> shown(activity) instanceof Magnifier_glass);
        Magnifier_glass magnifier = (Magnifier_glass) shown(activity);
        // The camera binds asynchronously, and callers read controller.camera, so it must be set
        // before returning.
        idleUntil(() -> magnifier.camera.camera != null);
        return magnifier;
    }

    /** Takes a photo on the magnifier and returns the Result screen it opens. */
    static Result capture(MainActivity activity, File photo) throws Exception {
        Magnifier_glass magnifier = openMagnifier(activity);
        // galleryCamera starts the controller's capture, which finishCapture then completes.
        magnifier.binding.galleryCamera.performClick();
        finishCapture(magnifier.camera, photo);
        // Waits for the Result fragment's view too, since tests read its binding right away.
        idleUntil(() -> shown(activity) instanceof Result && shown(activity).getView() != null);
        return (Result) shown(activity);
    }

    /**
     * The device's part of the controller's pending capture, which CameraX cannot finish here (no
     * camera frames arrive): the photo is entered in the media store the capture names and its
     * JPEG written there, then CameraX's capture request is completed with that entry, which hands
     * it to the capture's own saved callback. Returns the entry.
     */
    public static Uri finishCapture(CameraController controller, File photo) throws Exception {
        // getTakePictureManager is not public, so it is reached by reflection on ImageCapture.
        Method manager = ImageCapture.class.getDeclaredMethod("getTakePictureManager");
        manager.setAccessible(true);
        TakePictureManagerImpl pictures = (TakePictureManagerImpl) manager.invoke(controller.imageCapture);
        // The capture request is registered only after the click's work runs, so it is waited for.
        idleUntil(() -> pictures.getCapturingRequest() != null);
        RequestWithCallback capture = pictures.getCapturingRequest();
        ImageCapture.OutputFileOptions options = capture.getTakePictureRequest().getOutputFileOptions();
        // The entry is inserted through the same resolver, collection and values the capture asked
        // for, so it lands in the media table under the name the app chose.
        Uri entry = options.getContentResolver().insert(options.getSaveCollection(), options.getContentValues());
        try (OutputStream out = options.getContentResolver().openOutputStream(entry)) {
            Files.copy(photo.toPath(), out);
        }
        // The request goes through started, captured and final result in that order, the last
        // carrying the entry so the app's saved callback gets this Uri.
        capture.onCaptureStarted();
        capture.onImageCaptured();
        capture.onFinalResult(new ImageCapture.OutputFileResults(entry));
        return entry;
    }

    /** Runs the main looper (and lets background work run) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // A 15-second bound; the condition is checked after each idle pass.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Sleeping lets threads other than the main looper make progress between passes.
            Thread.sleep(10);
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // passes; otherwise the test fails with this message.
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** A 40x30 JPEG (written by the JDK): left half one colour, right half another. */
    public static File photo(File dir, String name) throws Exception {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // Columns 0 to 19 take the first colour and 20 to 39 the second, giving a sharp
                // change in the middle.
                image.setRGB(x, y, x < 20 ? 0xC83C1E : 0x1478F0);
            }
        }
        File file = new File(dir, name);
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
