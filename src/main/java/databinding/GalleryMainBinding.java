/*
 * Carries six gallery-screen views in final public fields. The constructor only stores the
 * references it is given, so finding the views is the caller's job, and the arguments must come in
 * the declared order.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_gallery_main.xml.
 */
public final class GalleryMainBinding {
    public final ConstraintLayout root;
    public final TextView backArrow;
    public final TextView buttonDelete;
    public final TextView buttonShare;
    public final LinearLayout listEmptyImage;
    public final RecyclerView recyclerView;

    /**
     * Three TextView parameters sit side by side, so swapping two of them still compiles but binds
     * the wrong button.
     */
    public GalleryMainBinding(ConstraintLayout root, TextView backArrow, TextView buttonDelete, TextView buttonShare,
            LinearLayout listEmptyImage, RecyclerView recyclerView) {
        this.root = root;
        this.backArrow = backArrow;
        this.buttonDelete = buttonDelete;
        this.buttonShare = buttonShare;
        this.listEmptyImage = listEmptyImage;
        this.recyclerView = recyclerView;
    }
}
