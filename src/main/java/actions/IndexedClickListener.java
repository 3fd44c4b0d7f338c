/*
 * Toggles the QR scanner's flash on each click. It reads the scanner's current flash state from
 * codeScanner and calls the opposite setter, so successive taps alternate between on and off.
 */
package actions;

import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrScanner;

/**
 * Click listener shared by index; index 2 is the QR scanner's top flash button, which flips the
 * scanner's flash the same way the flash label does.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // target must be a QrScanner; any other object throws ClassCastException here, before the
        // flash is touched.
        QrScanner qrScanner = (QrScanner) this.target;
        if (qrScanner.codeScanner.isFlashEnabled()) {
            qrScanner.setFlashOff();
        } else {
            qrScanner.setFlashOn();
        }
    }
}
