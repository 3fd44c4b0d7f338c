/*
 * Back button handler for the QR scanner screen. It calls the ad loader's onActivityShown with the
 * host activity, then pops the scanner off the back stack.
 */
package app.gallery;

import androidx.navigation.fragment.NavHostFragment;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrScanner;
import kotlin.jvm.internal.Intrinsics;

public final class QrScannerBackClickListener implements View.OnClickListener {
    public final QrScanner qrScanner;

    public QrScannerBackClickListener(QrScanner qrScanner) {
        this.qrScanner = qrScanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QrScanner qrScanner = this.qrScanner;
        Intrinsics.checkNotNullParameter(qrScanner, "this$0");
        // requireActivity runs first and throws IllegalStateException if the fragment is not
        // attached, in which case no navigation happens.
        ads.AdManager2.AdLoader.onActivityShown(qrScanner.requireActivity());
        NavHostFragment.findNavController(qrScanner).navigateUp();
    }
}
