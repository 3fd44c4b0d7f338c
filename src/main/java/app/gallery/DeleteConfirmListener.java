/*
 * Click handler for the delete dialog's confirm button: it logs an analytics event, asks the
 * GalleryMain fragment to delete its selected image, and then dismisses the dialog.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.GalleryMain;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final GalleryMain galleryMain;
    public final Dialog dialog;

    public DeleteConfirmListener(GalleryMain galleryMain, Dialog dialog) {
        this.galleryMain = galleryMain;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GalleryMain galleryMain = this.galleryMain;
        Intrinsics.checkNotNullParameter(galleryMain, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        AnalyticsLogger.logEvent("Delete_Dialog_DeleteButton_Click");
        // Deletion runs before the dismiss, so the dialog stays open until deleteSelectedImage
        // returns, and stays open if it throws.
        galleryMain.deleteSelectedImage();
        dialog.dismiss();
    }
}
