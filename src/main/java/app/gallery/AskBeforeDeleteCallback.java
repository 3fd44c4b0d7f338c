/*
 * Runs after the gallery's ad step with the step's Boolean result. It either deletes the selected
 * image immediately or shows delete_dialog, which has Delete and Cancel buttons. Each branch reads
 * the current delete preference through a new PreferenceStore, and the dialog path logs a view
 * event before showing.
 */
package app.gallery;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.GalleryMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics.AnalyticsLogger;
import util.PreferenceStore;

// Asks for confirmation before deleting when the "del" preference is set
public final class AskBeforeDeleteCallback extends Lambda implements Function1 {
    public final GalleryMain galleryMain;

    public AskBeforeDeleteCallback(GalleryMain galleryMain) {
        super(1);
        this.galleryMain = galleryMain;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the callback is handed null instead of a
        // Boolean.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean adResult) {
        // The image is deleted at once below API 29, or when "del" is not exactly Boolean.TRUE,
        // which covers missing, false or non-boolean values. A fresh store is read each time, so
        // the current setting applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !Intrinsics.areEqual(new PreferenceStore(this.galleryMain.requireContext()).getAll().get("del"), Boolean.TRUE)) {
            this.galleryMain.deleteSelectedImage();
            return;
        }
        GalleryMain galleryMain = this.galleryMain;
        // A new Dialog is built on each call, so nothing from a previous confirmation carries
        // over.
        Dialog dialog = new Dialog(galleryMain.requireContext());
        dialog.setContentView(R.layout.delete_dialog);
        // Both buttons must exist in delete_dialog; a missing id gives null and fails when its
        // listener is set.
        View deleteButton = (Button) dialog.findViewById(R.id.dialog_button_Delete);
        Button button = (Button) dialog.findViewById(R.id.dialog_button_cancel);
        Window window = dialog.getWindow();
        if (window != null) {
            // Fully transparent, so only the dialog layout itself is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The view event is logged only on the dialog path, never for an immediate delete.
        AnalyticsLogger.logEvent("Delete_Dialog_view");
        // The listeners are set after show. That still works, because clicks are handled later on
        // the main thread.
        dialog.show();
        button.setOnClickListener(new DeleteCancelListener(dialog));
        // Confirming deletes through the fragment and then closes the dialog, and cancelling only
        // closes it.
        deleteButton.setOnClickListener(new DeleteConfirmListener(galleryMain, dialog));
    }
}
