/*
 * Decides what a tap on a gallery photo does. In OCR mode it opens the OCR result destination;
 * outside selection mode it opens the result destination; both pass the photo path under
 * "StringUri". During selection it flips the photo's selected value. When an unselect leaves no
 * photo selected, it ends selection mode, hides the delete and share buttons and checks the empty
 * state again.
 */
package app.gallery.ui;

import androidx.navigation.NavController;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import analytics.AnalyticsLogger;
import model.GalleryPhoto;

import java.util.Iterator;
import java.util.List;

public final class SelectionHandler {
    public final ImageGalleryAdapter adapter;

    public SelectionHandler(ImageGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onPictureClick(int position, String path, String title) {
        AnalyticsLogger.logEvent("MagnifiedPhotos_Picture_Click");
        boolean ocrMode = this.adapter.ocrMode;
        Activity activity = this.adapter.activity;
        // Both navigation branches return early, so the row is not bound again.
        if (ocrMode) {
            if (activity != null) {
                NavController navController = Navigation.findNavController(activity, R.id.fragmentContainerView);
                Bundle bundle = new Bundle();
                bundle.putString("StringUri", path);
                navController.navigate(R.id.ocr_result, bundle);
            }
            return;
        } else if (!this.adapter.isSelecting) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("StringUri", path);
            if (activity != null) {
                NavController navController2 = Navigation.findNavController(activity, R.id.fragmentContainerView);
                navController2.navigate(R.id.result, bundle2);
            }
            return;
        } else if (this.adapter.photos.get(position).selected == 0) {
            this.adapter.photos.get(position).selected = 1;
        } else if (this.adapter.photos.get(position).selected == 1) {
            this.adapter.photos.get(position).selected = 0;
            List<GalleryPhoto> list = this.adapter.photos;
            // The scan stops at the first selected photo: selected values [0,0,1] keep selection
            // mode, while [0,0,0] end it.
            Iterator<GalleryPhoto> it = list.iterator();
            // Leave selection mode once no photo is selected any more
            while (true) {
                if (it.hasNext()) {
                    if (it.next().selected == 1) {
                        break;
                    }
                } else {
                    ImageGalleryAdapter imageGalleryAdapter = this.adapter;
                    imageGalleryAdapter.isSelecting = false;
                    imageGalleryAdapter.deleteButton.setVisibility(View.INVISIBLE);
                    this.adapter.shareButton.setVisibility(View.INVISIBLE);
                    this.adapter.updateEmptyState();
                    break;
                }
            }
        }
        // Binding the row again shows or hides its overlay to match the new selected value.
        this.adapter.notifyItemChanged(position);
    }
}
