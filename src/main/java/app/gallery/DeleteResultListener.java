package app.gallery;

import android.content.ContentResolver;
import android.net.Uri;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.GalleryMain;

import app.gallery.ui.ImageGalleryAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.GalleryPhoto;

/**
 * Handles the result of the activity launched to confirm a deletion.
 */
public final class DeleteResultListener implements androidx.activity.result.ActivityResultCallback {
    public final GalleryMain galleryMain;

    public DeleteResultListener(GalleryMain galleryMain) {
        this.galleryMain = galleryMain;
    }

    @Override
    public final void onActivityResult(Object result2) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult)result2;
        GalleryMain this$0 = this.galleryMain;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK, and any other result code leaves everything untouched.
        if (result.getResultCode() == -1) {
            ContentResolver contentResolver = this$0.requireContext().getContentResolver();
            Uri uri = this$0.currentUri;
            // currentUri must be set by now, otherwise this throws.
            if (uri != null) {
                contentResolver.delete(uri, (String)null, (String[])null);
                ImageGalleryAdapter imageGalleryAdapter = this$0.adapter;
                if (imageGalleryAdapter != null) {
                    // selectedIndex must be a valid index into photos, or remove throws.
                    int position = this$0.selectedIndex;
                    List<GalleryPhoto> list = imageGalleryAdapter.photos;
                    list.remove(position);
                    imageGalleryAdapter.notifyItemRemoved(position);
                    // Positions after the removed item shift down, so the whole range is rebound.
                    imageGalleryAdapter.notifyItemRangeChanged(0, list.size());
                    imageGalleryAdapter.isSelecting = false;
                    imageGalleryAdapter.updateEmptyState();
                    // 4 is View.INVISIBLE, so the buttons keep their layout space.
                    imageGalleryAdapter.deleteButton.setVisibility(4);
                    imageGalleryAdapter.shareButton.setVisibility(4);
                    this$0.deleteSelectedImage();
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
