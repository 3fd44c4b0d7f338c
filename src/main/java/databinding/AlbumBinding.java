package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_album: the root, the back arrow, the folder list and the top bar.
 */
public final class AlbumBinding {
    public final ConstraintLayout root;
    public final TextView backArrow;
    public final RecyclerView recyclerView;
    public final ConstraintLayout top;

    public AlbumBinding(ConstraintLayout root, TextView backArrow, RecyclerView recyclerView, ConstraintLayout top) {
        this.root = root;
        this.backArrow = backArrow;
        this.recyclerView = recyclerView;
        this.top = top;
    }
}
