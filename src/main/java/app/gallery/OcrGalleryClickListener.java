/*
 * Click handler for the OCR screen's gallery button: it logs an analytics event, then lets
 * AdManager2 possibly show an ad before running an OcrPermissionCallback built for this Ocr
 * fragment.
 */
package app.gallery;

import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Ocr;

import ads.AdManager2;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;

public final class OcrGalleryClickListener implements View.OnClickListener {
    public final Ocr ocr;

    public OcrGalleryClickListener(Ocr ocr) {
        this.ocr = ocr;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ocr ocr = this.ocr;
        Intrinsics.checkNotNullParameter(ocr, "this$0");
        AnalyticsLogger.logEvent("Ocr_Gallery_Click");
        // requireActivity throws if the fragment is not attached to an activity when the click
        // arrives.
        AdManager2.AdLoader.maybeShowAdOnActivity(ocr.requireActivity(), new OcrPermissionCallback(ocr));
    }
}
