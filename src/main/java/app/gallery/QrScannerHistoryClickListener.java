/*
 * Click handler for the QR scanner's history button. It only gives QrHistoryNavigateCallback to
 * the ad loader, so the logging and the navigation wait on that callback.
 */
package app.gallery;

import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrScanner;
import kotlin.jvm.internal.Intrinsics;

public final class QrScannerHistoryClickListener implements View.OnClickListener {
    public final QrScanner qrScanner;

    public QrScannerHistoryClickListener(QrScanner qrScanner) {
        this.qrScanner = qrScanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QrScanner qrScanner = this.qrScanner;
        Intrinsics.checkNotNullParameter(qrScanner, "this$0");
        // Each tap creates a new callback, bound to this scanner fragment.
        ads.AdManager2.AdLoader.maybeShowAdOnActivity(qrScanner.requireActivity(), new QrHistoryNavigateCallback(qrScanner));
    }
}
