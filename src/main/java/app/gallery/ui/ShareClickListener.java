/*
 * Shares every photo whose selected value is 1 in a single SEND_MULTIPLE intent of type
 * image/jpeg. Each file path is turned into a content URI through FileProvider, and the intent is
 * started on the adapter's activity.
 */
package app.gallery.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import analytics.AnalyticsLogger;
import model.GalleryPhoto;

import java.io.File;
import java.util.ArrayList;

public final class ShareClickListener implements View.OnClickListener {
    public final ImageGalleryAdapter adapter;

    public ShareClickListener(ImageGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ImageGalleryAdapter adapter = this.adapter;
        AnalyticsLogger.logEvent("MagnifiedPhotos_ShareButton_click");
        ArrayList uris = new ArrayList();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.putExtra("android.intent.extra.SUBJECT", "Share Files");
        intent.setType("image/jpeg");
        for (GalleryPhoto photo : adapter.photos) {
            if (photo.selected == 1) {
                File file = new File(photo.path);
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this FileProvider authority.
                uris.add(FileProvider.getUriForFile(adapter.context, "evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify", file));
            }
        }
        // If nothing is selected, the stream list is empty but the intent is still sent.
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        Activity activity = adapter.activity;
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
