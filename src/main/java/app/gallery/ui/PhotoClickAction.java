/*
 * Runs once the ad step finishes for a gallery tap. It passes the photo at the stored position,
 * with its path and title, to the adapter's SelectionHandler.
 */
package app.gallery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback handed to AdManager. Its boolean argument is ignored, and the tap is handled as a
 * normal photo click at the captured position.
 */
public final class PhotoClickAction extends Lambda implements Function1 {
    public final ImageGalleryAdapter adapter;
    public final int position;

    public PhotoClickAction(ImageGalleryAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        SelectionHandler selectionHandler = this.adapter.selectionHandler;
        // The position was fixed when the callback was created. If photos has since shrunk below
        // it, get throws IndexOutOfBoundsException.
        selectionHandler.onPictureClick(this.position, this.adapter.photos.get(this.position).path, this.adapter.photos.get(this.position).title);
        return Unit.INSTANCE;
    }
}
