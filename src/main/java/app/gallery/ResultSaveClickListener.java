/*
 * Save button handler on the result screen. It holds the dialog, bitmap, Result fragment and
 * output path captured when the dialog was built, checks that each is non-null, and passes them
 * all to a SaveImageToGallery callback run through the ad loader's showAdOnActivity.
 */
package app.gallery;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ResultSaveClickListener implements View.OnClickListener {
    public final Result result;
    public final Dialog dialog;
    public final String outputPath;
    public final Bitmap bitmap;

    /**
     * The parameter order differs from the field order; callers pass the dialog, bitmap, result
     * and path, in that order.
     */
    public ResultSaveClickListener(Dialog dialog, Bitmap bitmap, Result result, String outputPath) {
        this.result = result;
        this.dialog = dialog;
        this.outputPath = outputPath;
        this.bitmap = bitmap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Result result = this.result;
        Intrinsics.checkNotNullParameter(result, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$showSaveDialog");
        String outputPath = this.outputPath;
        // The null checks run on tap, not at construction, so a null value fails only when the
        // button is pressed.
        Intrinsics.checkNotNullParameter(outputPath, "$outputPath");
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(bitmap, "$inputFile");
        ads.AdManager2.AdLoader.showAdOnActivity(result.requireActivity(), new SaveImageToGallery(dialog, bitmap, result, outputPath));
    }
}
