/*
 * Checks the Result screen opened after a capture: a filter tap changes the shown photo as
 * applyFilter would, crop goes through uCrop and back, and Save writes a PNG over the captured
 * media entry. Each test starts the app afresh with the tutorial passed and the camera granted,
 * captures a 40x30 JPEG through Screens.capture and waits for the nine filter previews before
 * touching the screen. Steps that finish on the main looper or in the background are waited for
 * with Screens.idleUntil, keyed on the Save button turning visible or on a toast.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarView;
import com.yalantis.ucrop.UCropActivity;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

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
        // Runs before startApp reads the settings; MediaStoreStandIn.install gives the capture an
        // empty media table.
        TestCameras.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("passedTutorial", true).commit();
        MediaStoreStandIn.install();
    }

    /**
     * Every test that needs the screen goes through here, so the nine-preview check runs each
     * time.
     */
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
        // A RecyclerView has no view holders until it is measured and laid out, so it is given a
        // fixed 2000 by 300 pixel box first.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Save turning visible marks that the filter result reached the screen.
        Screens.idleUntil(() -> result.binding.buttonSave.getVisibility() == View.VISIBLE);
    }

    @Test
    public void filterAppliedChangesTheShownPhoto() throws Exception {
        File photo = Screens.photo(dir.getRoot(), "photo.jpg");
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Result result = openResult(c, photo);
            // (5, 5) lies in the photo's left half, away from the colour change at x = 20.
            int before = shown(result).getPixel(5, 5);
            tapFilter(result, 2);
            int after = shown(result).getPixel(5, 5);
            assertNotEquals(before, after);
            // Filter 2 works per pixel, so filtering a 1x1 bitmap of the old colour must give the
            // new one.
            assertEquals(Result.Companion.applyFilter(Bitmap.createBitmap(new int[] {before}, 1, 1, Bitmap.Config.ARGB_8888), 2).getPixel(0, 0), after);
        }
    }

    /**
     * Choosing the crop item starts uCrop for a result; the intent is waited for and taken so the
     * test can answer it.
     */
    private static Intent crop(MainActivity activity, Result result) throws Exception {
        ((NavigationBarView) result.requireView().findViewById(R.id.bottomNavigationView2)).setSelectedItemId(R.id.result_crop);
        Screens.idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Crop runs uCrop on the shown photo and shows its result; a failed crop leaves the screen as it was. */
    @Test
    public void cropShowsTheCroppedPhotoAndAFailedOneChangesNothing() throws Exception {
        File photo = Screens.photo(dir.getRoot(), "photo.jpg");
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Result result = openResult(c, photo);
            Intent crop = crop(c.get(), result);
            // A failed crop answered with code 96 and an error extra must leave Save hidden.
            Intent failed = new Intent().putExtra("com.yalantis.ucrop.Error", new IllegalStateException("no crop"));
            shadowOf(c.get()).receiveResult(crop, 96, failed);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, result.binding.buttonSave.getVisibility());

            crop = crop(c.get(), result);
            // The second time uCrop really runs on the intent, and its own result code and data
            // are handed back.
            UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
            shadowOf(c.get()).receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
            Screens.idleUntil(() -> result.binding.buttonSave.getVisibility() == View.VISIBLE);
        }
    }

    private static boolean isPng(String path) throws Exception {
        // A PNG file's second byte is 'P' and a JPEG's is not, so this tells the two formats
        // apart.
        return Files.readAllBytes(Paths.get(path))[1] == 'P';
    }

    /** Save writes the PNG over the photo's media entry at once with "ask before delete" off, and asks first with it on. */
    @Test
    public void saveWritesPngOverTheMediaEntryAskingFirstWhenSet() throws Exception {
        File photo = Screens.photo(dir.getRoot(), "photo.jpg");
        try (ActivityController<MainActivity> c = Screens.startApp()) {
            Result result = openResult(c, photo);
            tapFilter(result, 1);
            // Before saving, the file is still the captured JPEG.
            assertFalse(isPng(result.getImagePath()));
            result.binding.buttonSave.performClick();
            Screens.idleUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
            // With askBeforeDel unset, no dialog appears before the write.
            assertEquals(null, ShadowDialog.getLatestDialog());
            assertTrue(isPng(result.getImagePath()));

            // The JPEG is copied back over the entry so the second save can again be seen turning
            // it into a PNG.
            Files.copy(photo.toPath(), Paths.get(result.getImagePath()), StandardCopyOption.REPLACE_EXISTING);
            // Clears the earlier "Saved" toast so the wait below needs a new one.
            ShadowToast.reset();
            c.get().getSharedPreferences("settings", 0).edit().putBoolean("askBeforeDel", true).commit();
            result.binding.buttonSave.performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            // While the dialog waits, nothing is written yet.
            assertFalse(isPng(result.getImagePath()));
            ask.findViewById(R.id.dialog_button_save).performClick();
            Screens.idleUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(isPng(result.getImagePath()));
        }
    }
}
