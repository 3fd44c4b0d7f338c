package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.gallery.FragmentActionClickListener;

/** FragmentActionClickListener under the name HomeFragment uses for the gallery card. */
public final class GalleryClickListener implements View.OnClickListener {
    private final FragmentActionClickListener listener;

    public GalleryClickListener(int kind, Fragment host) {
        this.listener = new FragmentActionClickListener(kind, host);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
