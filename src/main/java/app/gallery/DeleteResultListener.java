/*
 * Handles the result of an activity launched from the gallery: on RESULT_OK it deletes the image
 * at GalleryMain.currentUri through the content resolver and brings the adapter's photo list and
 * selection controls up to date. It reads three fields of GalleryMain, currentUri, adapter and
 * selectedIndex, which must be set before the result arrives; a null currentUri or adapter throws
 * an uninitialized-property exception.
 */
package app.gallery;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.GalleryMain;

import app.gallery.ui.ImageGalleryAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.GalleryPhoto;

public final class DeleteResultListener implements androidx.activity.result.ActivityResultCallback {
    public final GalleryMain galleryMain;

    public DeleteResultListener(GalleryMain galleryMain) {
        this.galleryMain = galleryMain;
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult)resultObject;
        GalleryMain galleryMain = this.galleryMain;
        Intrinsics.checkNotNullParameter(galleryMain, "this$0");
        // Any other result code than RESULT_OK leaves everything untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ContentResolver contentResolver = galleryMain.requireContext().getContentResolver();
            Uri uri = galleryMain.currentUri;
            if (uri != null) {
                // With no selection arguments, the delete targets only the row the URI names.
                contentResolver.delete(uri, (String)null, (String[])null);
                ImageGalleryAdapter imageGalleryAdapter = galleryMain.adapter;
                if (imageGalleryAdapter != null) {
                    int position = galleryMain.selectedIndex;
                    List<GalleryPhoto> list = imageGalleryAdapter.photos;
                    // selectedIndex must be a valid position in photos; the list is changed before
                    // notifying so the adapter's count matches the removal it reports.
                    list.remove(position);
                    imageGalleryAdapter.notifyItemRemoved(position);
                    // Items after the removed one shift down by one, so the whole remaining range
                    // is rebound to refresh position-dependent views.
                    imageGalleryAdapter.notifyItemRangeChanged(0, list.size());
                    // Selection mode ends and the delete and share buttons are hidden, since
                    // nothing is selected after the removal.
                    imageGalleryAdapter.isSelecting = false;
                    imageGalleryAdapter.updateEmptyState();
                    imageGalleryAdapter.deleteButton.setVisibility(View.INVISIBLE);
                    imageGalleryAdapter.shareButton.setVisibility(View.INVISIBLE);
                    galleryMain.deleteSelectedImage();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("currentUri");
            throw null;
        }
    }
}
