/*
 * Click handler for a dialog's cancel button: it logs an analytics event and dismisses the dialog
 * it was built with, leaving the gallery's images and selection unchanged.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.GalleryMain;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;

public final class DeleteCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DeleteCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // A null dialog throws here, before the event is logged or anything is dismissed.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        AnalyticsLogger.logEvent("Delete_Dialog_CancelButton_Click");
        dialog.dismiss();
    }
}
