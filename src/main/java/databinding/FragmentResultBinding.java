/*
 * Inflates fragment_result and finds its six child views by id inside the private constructor.
 * inflate is therefore the only way to build one, and every field is set once, before any caller
 * sees the object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

/**
 * View binding of fragment_result (the Result screen).
 */
public final class FragmentResultBinding {
    public final View root;
    public final ImageView backArrow;
    public final Button buttonSave;
    public final ImageView imageView5;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View loadingView;

    private FragmentResultBinding(View root) {
        this.root = root;
        // findViewById returns null when the inflated tree has no view with that id. None of these
        // fields is checked, so a missing view only shows up when a caller uses it.
        this.backArrow = root.findViewById(R.id.backArrow);
        this.buttonSave = root.findViewById(R.id.buttonSave);
        this.imageView5 = root.findViewById(R.id.imageView5);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    public static FragmentResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent rather than the layout's root.
        // root is then the parent, and the lookups search the whole parent.
        return new FragmentResultBinding(inflater.inflate(R.layout.fragment_result, parent, attachToParent));
    }
}
