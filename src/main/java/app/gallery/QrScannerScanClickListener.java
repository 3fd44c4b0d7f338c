package app.gallery;

import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrScanner;

import databinding.ScannerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the scan label's tap to the scan icon above it through performClick, which runs that
 * icon's click listener and sends its accessibility click event as if it were tapped.
 */
public final class QrScannerScanClickListener implements View.OnClickListener {
    public final QrScanner qrScanner;

    public QrScannerScanClickListener(QrScanner qrScanner) {
        this.qrScanner = qrScanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QrScanner qrScanner = this.qrScanner;
        Intrinsics.checkNotNullParameter(qrScanner, "this$0");
        ScannerBinding scannerBinding = qrScanner.binding;
        // A click before the binding exists ends in throw null.
        if (scannerBinding != null) {
            scannerBinding.scanIcon.performClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
