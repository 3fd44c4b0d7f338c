package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the home screen (fragment_home_fargment) that its code uses; each card is
 * reachable under both names the callers use.
 */
public class HomeBinding {
    public final ConstraintLayout root;
    public final CardView MagnifierGlassCard;
    public final CardView magnifierGlassCard;
    public final CardView cardViewOcr;
    public final CardView ocrCard;
    public final CardView gallery;
    public final CardView galleryCard;
    public final FrameLayout nativeContainerzz;
    public final CardView qrScanner;
    public final CardView qrScannerCard;
    public final ImageView sideMenu;

    public HomeBinding(ConstraintLayout root, CardView magnifierGlassCard, CardView cardViewOcr, CardView gallery,
            FrameLayout nativeContainerzz, CardView qrScanner, ImageView sideMenu) {
        this.root = root;
        this.MagnifierGlassCard = magnifierGlassCard;
        this.magnifierGlassCard = magnifierGlassCard;
        this.cardViewOcr = cardViewOcr;
        this.ocrCard = cardViewOcr;
        this.gallery = gallery;
        this.galleryCard = gallery;
        this.nativeContainerzz = nativeContainerzz;
        this.qrScanner = qrScanner;
        this.qrScannerCard = qrScanner;
        this.sideMenu = sideMenu;
    }
}
