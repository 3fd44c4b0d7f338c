package app.gallery;

import androidx.navigation.fragment.NavHostFragment;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrScanner;

import util.AnalyticsLogger;

/**
 * Logs Qr_History_click and then opens history2. A non-Boolean argument fails the cast before
 * anything is logged.
 */
public final class QrHistoryNavigateCallback extends kd.g_2 implements jd.l_2 {
    public final QrScanner qrScanner;

    public QrHistoryNavigateCallback(QrScanner qrScanner) {
        super(1);
        this.qrScanner = qrScanner;
    }

    @Override // jd.l_2
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AnalyticsLogger.logEvent("Qr_History_click");
        NavHostFragment.findNavController(this.qrScanner).navigate(R.id.history2, null);
        return ad.i_2.a;
    }
}
