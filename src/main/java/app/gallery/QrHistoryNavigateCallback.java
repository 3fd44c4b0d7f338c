/*
 * Continuation given to the ad loader by the QR scanner's history button. When invoked, it logs
 * the history click and opens the history destination through the scanner fragment's
 * NavController.
 */
package app.gallery;

import androidx.navigation.fragment.NavHostFragment;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrScanner;

import analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QrHistoryNavigateCallback extends Lambda implements Function1 {
    public final QrScanner qrScanner;

    public QrHistoryNavigateCallback(QrScanner qrScanner) {
        super(1);
        this.qrScanner = qrScanner;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The logging sits in the continuation, so it is recorded only when the ad loader invokes
        // this callback, not on the tap itself.
        AnalyticsLogger.logEvent("Qr_History_click");
        NavHostFragment.findNavController(this.qrScanner).navigate(R.id.history2, null);
        return Unit.INSTANCE;
    }
}
