package listeners;

import android.view.View;

import app.gallery.HomeQrClickListener;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;

/** The QR scanner card's listener: app.gallery.HomeQrClickListener, which opens the QR scanner. */
public final class QrScannerClickListener implements View.OnClickListener {
    private final HomeQrClickListener listener;

    public QrScannerClickListener(HomeFragment home) {
        this.listener = new HomeQrClickListener(home);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
