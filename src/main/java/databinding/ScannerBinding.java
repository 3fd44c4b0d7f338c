/*
 * Holds the QR scanner screen's views. Five are passed to the constructor; the sixth is found by
 * id inside the given root, so the caller supplies that root already inflated.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

/**
 * View binding of fragment_qr_scanner: the views QrScanner wires up. scanIcon is the bottom bar's
 * scan icon (gallery_camera) that the scan label forwards its taps to.
 */
public final class ScannerBinding {
    public final ConstraintLayout root;
    public final ImageView flashButton;
    public final ImageView historyButton;
    public final Toolbar toolbar;
    public final TextView scanButton;
    public final TextView toggleButton;
    public final View scanIcon;

    public ScannerBinding(ConstraintLayout root, ImageView flashButton, ImageView historyButton, Toolbar toolbar, TextView scanButton, TextView toggleButton) {
        this.root = root;
        this.flashButton = flashButton;
        this.historyButton = historyButton;
        this.toolbar = toolbar;
        this.scanButton = scanButton;
        this.toggleButton = toggleButton;
        // findViewById searches root's whole subtree and returns null if it has no gallery_camera
        // view. root must be non-null, or the constructor throws before scanIcon is set.
        this.scanIcon = root.findViewById(R.id.gallery_camera);
    }
}
