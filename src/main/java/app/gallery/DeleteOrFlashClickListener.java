/*
 * Shares one click class between the gallery's delete button and the OCR flash button. The stored
 * fragment is cast to the type the branch expects, then null-checked before the call.
 */
package app.gallery;

import android.view.View;

import androidx.fragment.app.Fragment;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.GalleryMain;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Ocr;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 expects a GalleryMain and deletes the selected image, and any other type expects an Ocr
 * and toggles the flash. Unlike BackOrFlashClickListener, neither branch logs an event.
 */
public final class DeleteOrFlashClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public DeleteOrFlashClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                GalleryMain galleryMain = (GalleryMain)this.fragment;
                // A null fragment gets through the cast and is stopped here with a
                // NullPointerException.
                Intrinsics.checkNotNullParameter(galleryMain, "this$0");
                // The delete runs directly, without going through AskBeforeDeleteCallback's
                // confirmation.
                galleryMain.deleteSelectedImage();
                return;
            default:
                Ocr ocr = (Ocr)this.fragment;
                Intrinsics.checkNotNullParameter(ocr, "this$0");
                ocr.toggleFlash();
                return;
        }
    }
}
