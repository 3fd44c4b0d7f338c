/*
 * Holds the OCR result screen's views as final fields. The constructor sets each one once from
 * references its caller has already found; none is looked up here.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of fragment_ocr_result: the scanned image with the text overlay above it. */
public final class OcrResultBinding {
    public final ConstraintLayout root;
    public final ImageView backArrow;
    public final BottomNavigationView bottomNavigationView3;
    /**
     * A FrameLayout draws its children stacked over one another, in the order they are added.
     */
    public final FrameLayout overlay;
    public final ImageView resultImage;

    public OcrResultBinding(ConstraintLayout root, ImageView backArrow, BottomNavigationView bottomNavigationView3,
                            FrameLayout overlay, ImageView resultImage, FrameLayout tempContainer) {
        this.root = root;
        this.backArrow = backArrow;
        this.bottomNavigationView3 = bottomNavigationView3;
        this.overlay = overlay;
        this.resultImage = resultImage;
    }
}
