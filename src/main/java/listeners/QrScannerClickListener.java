package listeners;

import android.view.View;

import app.gallery.HomeMagnifierClickListener;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;

/** The QR scanner card's listener: app.gallery.HomeMagnifierClickListener, which opens the QR scanner. */
public final class QrScannerClickListener implements View.OnClickListener {
    private final HomeMagnifierClickListener listener;

    public QrScannerClickListener(HomeFragment home) {
        this.listener = new HomeMagnifierClickListener(home);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
