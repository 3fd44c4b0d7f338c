/*
 * Keeps the QR result screen's views in final public fields. The constructor sets each field once
 * from the argument at the same position and performs no lookup or null check.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_qr_result: the views QrResult wires up.
 */
public final class QrResultBinding {
    public final ConstraintLayout root;
    public final ImageView backArrow;
    public final ImageView copyButton;
    public final ImageView shareButton;
    public final ImageView webLinkButton;
    public final ImageView qrImage;
    public final FrameLayout nativeContainer;
    public final TextView resultText;

    /**
     * Five ImageView parameters come one after another, so a swapped argument still compiles but
     * attaches behaviour to the wrong icon.
     */
    public QrResultBinding(ConstraintLayout root, ImageView backArrow, ImageView copyButton, ImageView shareButton, ImageView webLinkButton, ImageView qrImage, FrameLayout nativeContainer, TextView resultText) {
        this.root = root;
        this.backArrow = backArrow;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.webLinkButton = webLinkButton;
        this.qrImage = qrImage;
        this.nativeContainer = nativeContainer;
        this.resultText = resultText;
    }
}
