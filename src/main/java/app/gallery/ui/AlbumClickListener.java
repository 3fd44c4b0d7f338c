/*
 * Handles a tap on one album thumbnail: it logs the Albums_Image_Click event and then reports the
 * bound folder's path and name to the owning adapter's AlbumListener.
 */
package app.gallery.ui;

import android.view.View;

import analytics.AnalyticsLogger;
import model.FolderItem;

public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter albumAdapter;
    public final FolderItem folder;

    public AlbumClickListener(AlbumAdapter albumAdapter, FolderItem folder) {
        this.albumAdapter = albumAdapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        AlbumAdapter owner = this.albumAdapter;
        FolderItem clickedFolder = this.folder;
        AnalyticsLogger.logEvent("Albums_Image_Click");
        // The listener is read from the adapter only when the tap happens.
        owner.listener.onAlbumClick(clickedFolder.path, clickedFolder.name);
    }
}
