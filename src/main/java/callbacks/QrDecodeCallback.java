/*
 * Turns a decode result from the code scanner into a stored history entry and a move to the QR
 * result screen. All the work is posted with runOnUiThread because NavController must be used on
 * the main thread. requireActivity throws IllegalStateException if the scanner fragment is
 * detached when a decode arrives.
 */
package callbacks;

import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.os.Bundle;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrScanner;

/**
 * The QR scanner's decode callback: on the main thread it stores the decoded text in the
 * "history" preferences (one entry per scan, keyed by time; History lists the values) and opens
 * the QR result screen with the text as "ResultString".
 */
public final class QrDecodeCallback implements DecodeCallback {
    public final QrScanner qrScanner;

    public QrDecodeCallback(QrScanner qrScanner) {
        this.qrScanner = qrScanner;
    }

    @Override
    public final void onDecoded(Result result) {
        qrScanner.requireActivity().runOnUiThread(() -> {
            String text = result.getText();
            // The key is the current time in milliseconds, so two scans within the same
            // millisecond share one key and the later text replaces the earlier. apply writes to
            // disk asynchronously.
            qrScanner.requireContext().getSharedPreferences("history", Context.MODE_PRIVATE).edit()
                    .putString(String.valueOf(System.currentTimeMillis()), text).apply();
            Bundle args = new Bundle();
            args.putString("ResultString", text);
            NavHostFragment.findNavController(qrScanner).navigate(R.id.qrResult, args);
        });
    }
}
