/*
 * Holds the history screen's root frame, its list and its back arrow in final fields. It stores
 * the references the caller passes and looks nothing up.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_history: the list and the back arrow History wires up.
 */
public final class HistoryBinding {
    public final FrameLayout root;
    public final RecyclerView historyRecycler;
    public final ImageView backArrow;

    public HistoryBinding(FrameLayout root, RecyclerView historyRecycler, ImageView backArrow) {
        this.root = root;
        this.historyRecycler = historyRecycler;
        this.backArrow = backArrow;
    }
}
