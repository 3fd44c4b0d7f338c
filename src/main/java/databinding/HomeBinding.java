/*
 * Holds seven home-screen views as final public fields. Only the constructor fills them, from
 * references the caller has already found.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the home screen (fragment_home_fargment) that its code uses.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    /**
     * The field name starts with a capital letter and its parameter does not, so code reading it
     * must write MagnifierGlassCard.
     */
    public final CardView MagnifierGlassCard;
    public final CardView cardViewOcr;
    public final CardView gallery;
    public final FrameLayout nativeContainerzz;
    public final CardView qrScanner;
    public final ImageView sideMenu;

    /**
     * The three CardView parameters after root come in a row, so they must match the field order
     * or taps land on the wrong card.
     */
    public HomeBinding(ConstraintLayout root, CardView magnifierGlassCard, CardView cardViewOcr, CardView gallery,
            FrameLayout nativeContainerzz, CardView qrScanner, ImageView sideMenu) {
        this.root = root;
        this.MagnifierGlassCard = magnifierGlassCard;
        this.cardViewOcr = cardViewOcr;
        this.gallery = gallery;
        this.nativeContainerzz = nativeContainerzz;
        this.qrScanner = qrScanner;
        this.sideMenu = sideMenu;
    }
}
