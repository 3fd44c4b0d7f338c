package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The home screen's view binding (bindings.HomeBinding) under the name HomeFragment uses. */
public final class HomeBinding extends bindings.HomeBinding {
    public HomeBinding(ConstraintLayout root, CardView magnifierGlassCard, CardView cardViewOcr, CardView gallery,
            FrameLayout nativeContainerzz, CardView qrScanner, ImageView sideMenu) {
        super(root, magnifierGlassCard, cardViewOcr, gallery, nativeContainerzz, qrScanner, sideMenu);
    }
}
