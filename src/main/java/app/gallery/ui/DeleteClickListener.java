/*
 * Logs a delete event and passes a stored position, together with the photo now at that position,
 * to the gallery adapter's delete callback.
 */
package app.gallery.ui;

import android.view.View;

import analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function2;

public final class DeleteClickListener implements View.OnClickListener {
    public final ImageGalleryAdapter adapter;
    public final int position;

    public DeleteClickListener(ImageGalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ImageGalleryAdapter adapter = this.adapter;
        AnalyticsLogger.logEvent("MagnifiedPhotos_DeleteButton_click");
        int position = this.position;
        // Function2 takes objects, so the position is boxed, and the photo is looked up when the
        // button is clicked, not when the listener was made.
        Integer boxedPosition = position;
        Object photo = adapter.photos.get(position);
        ((Function2) adapter.deleteCallback).invoke(boxedPosition, photo);
    }
}
