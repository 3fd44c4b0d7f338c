package listeners;

import android.view.View;

import androidx.fragment.app.p_2;

import app.gallery.FragmentActionClickListener;

/** FragmentActionClickListener under the name HomeFragment uses for the gallery card. */
public final class GalleryClickListener implements View.OnClickListener {
    private final FragmentActionClickListener listener;

    public GalleryClickListener(int kind, p_2 host) {
        this.listener = new FragmentActionClickListener(kind, host);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
