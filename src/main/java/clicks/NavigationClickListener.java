/*
 * Handles the OCR camera's shutter tap. The analytics event is logged first. Then the activity and
 * a new OcrPermissionAction for this Ocr fragment are handed to
 * AdManager2.AdLoader.maybeShowAdOnActivity, so the capture itself is started from within that ad
 * step rather than here.
 */
package clicks;

import android.view.View;

import ads.AdManager2;

import app.gallery.OcrPermissionAction;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Ocr;

import analytics.AnalyticsLogger;

/**
 * The OCR camera's shutter (mode 1): logs the tap and, after the ad step, takes the picture
 * through OcrPermissionAction (which asks for storage access first when it is not held).
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Ocr ocr;
    public final int mode;

    public NavigationClickListener(Ocr ocr, int mode) {
        this.ocr = ocr;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.logEvent("Ocr_TakePhoto_Click");
        AdManager2.AdLoader.maybeShowAdOnActivity(ocr.requireActivity(), new OcrPermissionAction(ocr));
    }
}
