/*
 * Tests for the QR scanner, the QR result screen and the scan history. openScanner grants the
 * camera, starts the app and taps the QR card, and screen() always returns the fragment the
 * NavHostFragment is currently showing. qrFrame turns text into a camera preview frame, which the
 * shadow camera hands to the scanner's preview callback; openResult skips scanning and navigates
 * with a "ResultString" argument. History comes from the "history" preferences, written either by
 * a decoded scan or directly by the test.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.Screens;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** QR scanner, QR result and history (jobs 12-14), reached from the home screen's QR card. */
@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {
    /**
     * openScanner sets this field, and openResult reuses it when it is called a second time in the
     * same test.
     */
    private MainActivity activity;

    private void idle() {
        // Every click goes through this idle, which allows ten seconds of looper time for camera
        // setup and navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        // The primary navigation fragment is the current destination, so helpers find views on
        // whichever screen is shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int flashIcon() {
        ImageView flash = screen().requireView().findViewById(R.id.qrFlash);
        // getCreatedFromResId gives the resource the drawable was loaded from, so the icon can be
        // compared with R.drawable ids.
        return shadowOf(flash.getDrawable()).getCreatedFromResId();
    }

    private void click(int id) {
        screen().requireView().findViewById(id).performClick();
        idle();
    }

    private QrScanner openScanner() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Screens.startApp().get();
        idle();
        click(R.id.qrScanner);
        return (QrScanner) screen();
    }

    /** An NV21 preview frame of the camera's preview size showing a QR code of text. */
    private static byte[] qrFrame(Camera camera, String text) throws Exception {
        // The frame must be exactly the preview size the scanner expects, so its size is read from
        // the camera's own parameters.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is encoded at the full preview size, which gives one matrix cell for each frame
        // pixel.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 holds a full Y plane followed by a half-size interleaved VU plane; for 640×480 that
        // is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Only the Y plane is filled, with dark modules as 0 and light as 255; the chroma
                // bytes stay 0.
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void cameraFrameIsDecodedIntoResultAndHistory() throws Exception {
        QrScanner scanner = openScanner();
        Camera camera = scanner.codeScanner.getCamera();
        // flash label and top flash button each flip the flash and its icon
        click(R.id.textview17);
        // Starting with the flash off, the label turns it on, and the top button then turns it
        // back off.
        assertEquals(R.drawable.flashon, flashIcon());
        click(R.id.qrFlash);
        assertEquals(R.drawable.ocr_flash, flashIcon());
        click(R.id.textView16);

        // The frame goes to the preview callback the scanner registered on this camera.
        shadowOf(camera).invokePreviewCallback(qrFrame(camera, "https://example.com/qr"));
        idle();

        assertTrue(screen() instanceof QrResult);
        assertEquals("https://example.com/qr", ((TextView) screen().requireView().findViewById(R.id.textView12)).getText().toString());
        // containsValue is used because the history key for the scan is not known to the test.
        assertTrue(activity.getSharedPreferences("history", 0).getAll().containsValue("https://example.com/qr"));
    }

    private void openResult(String text) throws Exception {
        if (activity == null) {
            openScanner();
        }
        Bundle args = new Bundle();
        args.putString("ResultString", text);
        // Navigating straight to qrResult tests the result screen without a camera frame.
        NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)).navigate(R.id.qrResult, args);
        idle();
    }

    @Test
    public void resultCopiesSharesAndOpensLink() throws Exception {
        openResult("https://example.com/qr");
        click(R.id.imageView11);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/qr", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Successful", ShadowToast.getTextOfLatestToast());

        click(R.id.imageView12);
        // The share text is wrapped in a chooser, and the inner intent is read from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/qr", share.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.imageView13);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The open tap starts ACTION_VIEW with the scanned text as its data.
        assertEquals("https://example.com/qr", view.getDataString());
    }

    @Test
    public void resultRefusesEmptyTextAndInvalidLink() throws Exception {
        // Text that is not a URL is refused when the open button is tapped.
        openResult("plain words");
        click(R.id.imageView13);
        assertEquals("Not a Valid Url", ShadowToast.getTextOfLatestToast());

        openResult("");
        click(R.id.imageView11);
        assertEquals("Nothing to copy", ShadowToast.getTextOfLatestToast());
        click(R.id.imageView12);
        assertEquals("No url found", ShadowToast.getTextOfLatestToast());
        click(R.id.imageView13);
        assertEquals("No url found", ShadowToast.getTextOfLatestToast());
        // An empty queue shows that none of the refused taps started an intent.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void historyListsEveryStoredScan() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("history", 0).edit()
                .putString("1", "first scan").putString("2", "second scan").commit();
        openScanner();
        click(R.id.qrHistory);

        RecyclerView rows = screen().requireView().findViewById(R.id.HistoryRecycler);
        Set<String> texts = new HashSet<>();
        // The rows are compared as a set, so display order is not tested; only rows that are laid
        // out count as children.
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("first scan", "second scan")), texts);
        click(R.id.backArrow);
        // The back arrow returns to the scanner, not to home.
        assertTrue(screen() instanceof QrScanner);
    }
}
