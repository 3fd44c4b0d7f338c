/*
 * Click handler for the QR scanner's flash control. It reads the live flash state from the scanner
 * fragment's CodeScanner and asks the fragment to switch it, so the actual switching runs through
 * the fragment's setFlashOn and setFlashOff rather than through the scanner.
 */
package app.gallery;

import android.view.View;

import com.budiyev.android.codescanner.CodeScanner;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrScanner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flash toggle. If the flash is on it calls setFlashOff, otherwise setFlashOn, so each click
 * flips the state.
 */
public final class CodeScannerToggleListener implements View.OnClickListener {
    public final QrScanner qrScanner;

    public CodeScannerToggleListener(QrScanner qrScanner) {
        this.qrScanner = qrScanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QrScanner qrScanner = this.qrScanner;
        Intrinsics.checkNotNullParameter(qrScanner, "this$0");
        CodeScanner codeScanner = qrScanner.codeScanner;
        // A codeScanner still null means the property was read before the fragment set it up, so
        // the click throws UninitializedPropertyAccessException instead of a NullPointerException.
        if (codeScanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
            throw null;
        } else if (codeScanner.isFlashEnabled()) {
            qrScanner.setFlashOff();
        } else if (!codeScanner.isFlashEnabled()) {
            qrScanner.setFlashOn();
        }
    }
}
