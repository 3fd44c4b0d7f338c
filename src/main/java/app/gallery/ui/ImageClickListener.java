/*
 * Handles a normal tap on a gallery photo. Outside selection mode it hands a PhotoClickAction for
 * this position to AdManager2.AdLoader.maybeShowAdOnActivity. In selection mode it goes straight
 * to SelectionHandler.onPictureClick, which toggles the photo's selection.
 */
package app.gallery.ui;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ads.AdManager2;
import model.GalleryPhoto;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageGalleryAdapter adapter;
    public final int position;

    public ImageClickListener(ImageGalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ImageGalleryAdapter galleryAdapter = this.adapter;
        Activity activity = galleryAdapter.activity;
        // When there is no activity, the tap does nothing in either mode.
        if (activity != null) {
            if (!galleryAdapter.isSelecting) {
                int position = this.position;
                AdManager2.AdLoader.maybeShowAdOnActivity(activity, new PhotoClickAction(galleryAdapter, position));
                return;
            }
            // Path and title are read from the current list when the tap happens, using the
            // position captured when the row was bound.
            List<GalleryPhoto> list = galleryAdapter.photos;
            int clickedPosition = this.position;
            String path = list.get(clickedPosition).path;
            String title = list.get(clickedPosition).title;
            galleryAdapter.selectionHandler.onPictureClick(clickedPosition, path, title);
        }
    }
}
