/*
 * Click handler that forwards a click to the OCR screen's shutter button, so this view starts the
 * same capture path as that button.
 */
package app.gallery;

import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Ocr;

import databinding.OcrBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OcrShutterClickListener implements View.OnClickListener {
    public final Ocr ocr;

    public OcrShutterClickListener(Ocr ocr) {
        this.ocr = ocr;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ocr ocr = this.ocr;
        Intrinsics.checkNotNullParameter(ocr, "this$0");
        OcrBinding ocrBinding = ocr.binding;
        // The view binding must already be set; a click before then throws an
        // uninitialized-property exception instead of being ignored.
        if (ocrBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ocrBinding.shutterButton.performClick();
    }
}
