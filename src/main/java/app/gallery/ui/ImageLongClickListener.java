/*
 * Starts or extends selection mode on a long press, unless the adapter is in OCR mode. It shows
 * the delete and share buttons and marks the pressed photo selected, or unselects it through
 * SelectionHandler if it was already selected, and then rebinds the row.
 */
package app.gallery.ui;

import android.view.View;

import analytics.AnalyticsLogger;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageGalleryAdapter adapter;
    public final int position;

    public ImageLongClickListener(ImageGalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ImageGalleryAdapter galleryAdapter = this.adapter;
        SelectionHandler selectionHandler = galleryAdapter.selectionHandler;
        String path = galleryAdapter.photos.get(this.position).path;
        String title = galleryAdapter.photos.get(this.position).title;
        AnalyticsLogger.logEvent("MagnifiedPhotos_LongPress_Selection");
        if (!selectionHandler.adapter.ocrMode) {
            selectionHandler.adapter.deleteButton.setVisibility(View.VISIBLE);
            selectionHandler.adapter.shareButton.setVisibility(View.VISIBLE);
            ImageGalleryAdapter adapter = selectionHandler.adapter;
            adapter.isSelecting = true;
            if (adapter.photos.get(this.position).selected == 1) {
                selectionHandler.onPictureClick(this.position, path, title);
            } else {
                selectionHandler.adapter.photos.get(this.position).selected = 1;
            }
            // Each long press points the delete button at this position, so delete acts on the
            // photo that was long-pressed most recently.
            selectionHandler.adapter.deleteButton.setOnClickListener(new DeleteClickListener(selectionHandler.adapter, this.position));
            selectionHandler.adapter.shareButton.setOnClickListener(new ShareClickListener(selectionHandler.adapter));
            selectionHandler.adapter.notifyItemChanged(this.position);
        }
        // Returning true consumes the event, so no ordinary click follows the long press, even in
        // OCR mode.
        return true;
    }
}
