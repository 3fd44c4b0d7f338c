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
    public final void onActivityResult(Object resultObject) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult)resultObject;
        GalleryMain galleryMain = this.galleryMain;
        Intrinsics.checkNotNullParameter(galleryMain, "this$0");
        // -1 is Activity.RESULT_OK, and any other result code leaves everything untouched.
        if (result.getResultCode() == -1) {
            ContentResolver contentResolver = galleryMain.requireContext().getContentResolver();
            Uri uri = galleryMain.currentUri;
            // currentUri must be set by now, otherwise this throws.
            if (uri != null) {
                contentResolver.delete(uri, (String)null, (String[])null);
                ImageGalleryAdapter imageGalleryAdapter = galleryMain.adapter;
                if (imageGalleryAdapter != null) {
                    // selectedIndex must be a valid index into photos, or remove throws.
                    int position = galleryMain.selectedIndex;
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
