/*
 * Tests for the OCR result screen, driven through the real recognizer. open draws the given text
 * on a white 400×200 bitmap, saves it as a PNG in the cache and navigates to ocr_result with the
 * file path. awaitScan then waits in real time while it idles the main looper, because recognition
 * finishes on a worker thread that looper idling cannot move forward. The tests check the
 * overlay's text blocks, copying to the clipboard, rescanning after a crop, pressing back during
 * recognition, and an image with no text. The back test reads the static
 * TextOverlay.resultContainer to see when recognition has begun.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.recognition.TextRecognitionHelper;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.yalantis.ucrop.UCropActivity;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import overlay.TextOverlay;

/** OCR result (job 9): the photo's text is recognised and laid over it; the menu copies it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrResultTest {
    /**
     * open sets this field and every helper reads it, so each test must begin with open or scan.
     */
    private MainActivity activity;

    private ViewGroup scan(String text) throws Exception {
        open(text);
        return awaitScan();
    }

    /** Opens the OCR result for a photo showing text, as the capture's saved path does. */
    private void open(String text) throws Exception {
        activity = Screens.startApp().get();
        // ARGB_8888 at 400×200 gives the recognizer a plain white page. With an empty string
        // nothing is drawn and the image stays blank.
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(56);
        // The text is size 56 with its baseline at y 120, which keeps the glyphs inside the 200 px
        // height.
        new Canvas(photo).drawText(text, 10, 120, paint);
        // The screen is given a path, not a bitmap, so the image has to exist as a file; the fixed
        // name means a later open in the same test replaces it.
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not affect the output and the text
            // pixels survive exactly.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle args = new Bundle();
        // The value stored under "StringUri" is a plain file path, not a URI string.
        args.putString("StringUri", file.getPath());
        activity.getNavController().navigate(R.id.ocr_result, args);
        // idle runs only tasks that are already due and does not advance the clock, so the timed
        // scan steps are left for awaitScan.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scan waits a second, recognises on a worker thread, then draws on the main thread; the scanning dialog stays 2.5 s. */
    private ViewGroup awaitScan() throws Exception {
        ViewGroup overlay = activity.findViewById(R.id.overlay);
        long deadline = System.currentTimeMillis() + 20_000;
        // Each 100 ms pass sleeps in real time for the worker thread and then runs whatever it has
        // posted to the main looper. If no block ever appears, as on a blank image, the loop runs
        // until the 20 s deadline.
        while (overlay.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra real second and three seconds of looper time let late posts run and let the
        // 2.5 s scanning dialog close.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return overlay;
    }

    @Test
    public void printedWordsComeBackAsBlocksOverTheImageAndCopy() throws Exception {
        ViewGroup overlay = scan("HELLO WORLD");
        // The two words lie on one line, so they come back as a single block.
        assertEquals(1, overlay.getChildCount());
        TextView block = (TextView) overlay.getChildAt(0);
        assertEquals("HELLO WORLD", block.getText().toString());
        ViewGroup.MarginLayoutParams box = (ViewGroup.MarginLayoutParams) block.getLayoutParams();
        // The margins place the block over the image; a width above 200 px means the box covers
        // more than half the 400 px photo.
        assertTrue(box.leftMargin >= 0 && box.width > 200 && box.height > 20);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        activity.findViewById(R.id.ocr_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("HELLO WORLD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text, trailing space included, must match exactly.
        assertEquals("Copied ", ShadowToast.getTextOfLatestToast());
    }

    /** A crop (uCrop answering with the whole image) rescans it: copy then gives the text once. */
    @Test
    public void cropRescansAndCopyGivesTheTextOnce() throws Exception {
        scan("HELLO WORLD");
        activity.findViewById(R.id.ocr_crop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The crop tap starts uCrop for a result, and this recorded intent is what both answers
        // below are sent against.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // a failed crop leaves the scanned text as it was
        shadowOf(activity).receiveResult(crop, 96, new Intent().putExtra("com.yalantis.ucrop.Error", new IllegalStateException("no crop")));
        shadowOf(Looper.getMainLooper()).idle();
        // One child is still present, so the failed crop neither cleared the overlay nor started a
        // new scan.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.overlay)).getChildCount());
        // The real UCropActivity runs with the same intent, and its own result code and data are
        // passed back to the screen unchanged.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(activity).receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay still holds the first block, so the polling loop ends at once and only the
        // fixed waits give the rescan its time.
        ViewGroup overlay = awaitScan();
        // One child, not two, shows the rescan replaced the old block instead of adding beside it.
        assertEquals(1, overlay.getChildCount());

        activity.findViewById(R.id.ocr_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("HELLO WORLD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Back once the recognition has started: its late answer is dropped and the screen below stays. */
    @Test
    public void backWhileTheTextIsReadDropsTheLateAnswer() throws Exception {
        // open without awaitScan, so recognition is still in flight when back is pressed.
        open("HELLO WORLD");
        ViewGroup overlay = activity.findViewById(R.id.overlay);
        // TextRecognitionHelper.overlay is set just before recognition starts; the main looper is not
        // run meanwhile, so no answer reaches the screen before back
        long deadline = System.currentTimeMillis() + 20_000;
        // The reference comparison spins without idling the looper, so any posted answer stays
        // queued until after back.
        while (TextOverlay.resultContainer != overlay && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // the recognizer reads in order: once a later image is read, the screen's answer is posted
        Task<Text> later = TextRecognitionHelper.INSTANCE.getRecognizer()
                .process(InputImage.fromBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 0));
        Screens.idleUntil(later::isComplete);
        // This idle runs the screen's late answer; the check that follows shows it left
        // HomeFragment in place.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
    }

    @Test
    public void anImageWithoutTextSaysSo() throws Exception {
        // An empty string gives a blank white image, so awaitScan waits its full deadline before
        // the checks.
        ViewGroup overlay = scan("");
        assertEquals(0, overlay.getChildCount());
        assertEquals("no Text Found", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ocr_copy).performClick();
        // Copying with no blocks shows a different toast and does not fill the clipboard.
        assertEquals("No text to Copy", ShadowToast.getTextOfLatestToast());
    }
}
