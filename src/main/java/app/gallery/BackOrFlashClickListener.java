/*
 * Switches on type to share one click class between the gallery's back button and the OCR flash
 * button. Both branches cast the stored fragment and then check it for null before acting.
 */
package app.gallery;

import android.view.View;

import androidx.fragment.app.Fragment;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.GalleryMain;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Ocr;

import ads.AdManager2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsLogger;

/**
 * One listener class serves two fragments. Type 0 expects a GalleryMain and goes back, and any
 * other type expects an Ocr and toggles the flash. A mismatched fragment fails the cast.
 */
public final class BackOrFlashClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public BackOrFlashClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                GalleryMain galleryMain = (GalleryMain)this.fragment;
                // A null fragment passes the cast, and this check then throws NullPointerException
                // naming this$0 before any ad or navigation runs.
                Intrinsics.checkNotNullParameter(galleryMain, "this$0");
                // The ad hook runs before navigating up, while the activity is still shown.
                AdManager2.AdLoader.onActivityShown(galleryMain.requireActivity());
                // findNavController throws IllegalStateException if the fragment is not hosted in
                // a NavHostFragment.
                NavHostFragment.findNavController(galleryMain).navigateUp();
                return;
            default:
                Ocr ocr = (Ocr)this.fragment;
                Intrinsics.checkNotNullParameter(ocr, "this$0");
                // The click is logged before the flash changes.
                AnalyticsLogger.logEvent("Ocr_Flash_Click");
                // Logging happens even if toggleFlash then fails.
                ocr.toggleFlash();
                return;
        }
    }
}
