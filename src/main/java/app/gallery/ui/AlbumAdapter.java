/*
 * Shows a list of folders, each as a row with a thumbnail loaded by Glide and the folder name. The
 * adapter keeps the caller's folder list by reference, so that list's size and order drive
 * getItemCount and binding directly. Tapping a thumbnail creates an AlbumClickListener, which logs
 * an analytics event and passes the folder's path and name to the AlbumListener given here.
 */
package app.gallery.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import callbacks.AlbumListener;
import model.FolderItem;

import java.util.ArrayList;

public final class AlbumAdapter extends RecyclerView.Adapter {
    /**
     * The list is not copied, so any change the caller makes must be followed by a notify call on
     * this adapter before the rows redraw.
     */
    public final ArrayList<FolderItem> folders;
    public final Context context;
    public final AlbumListener listener;

    public AlbumAdapter(ArrayList<FolderItem> folders, Context context, AlbumListener listener) {
        this.folders = folders;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Finds the thumbnail and title views once, so recycled rows skip findViewById when they are
     * bound again.
     */
    public final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;

        public AlbumViewHolder(View view) {
            super(view);
            View imageView = view.findViewById(R.id.Album_Folder);
            this.imageView = (ImageView) imageView;
            View titleView = view.findViewById(R.id.Album_Folder_text);
            this.titleView = (TextView) titleView;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.album_item_recyclerview, viewGroup, false);
        return new AlbumViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        FolderItem folder = this.folders.get(position);
        ImageView imageView = holder.imageView;
        // Glide.with(context) ties the load to that context's lifecycle, and centerCrop scales the
        // image to fill the view and trims the overflow.
        RequestManager requestManager = Glide.with(this.context);
        String imagePath = folder.image;
        RequestBuilder request = requestManager.as(Drawable.class).load(imagePath).apply(new RequestOptions().centerCrop());
        request.into(imageView);
        // Concatenating with an empty string makes a null name show as the text "null".
        String title = "" + folder.name;
        holder.titleView.setText(title);
        // Only the thumbnail is clickable, and the listener keeps the folder object itself rather
        // than its position.
        imageView.setOnClickListener(new AlbumClickListener(this, folder));
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

}
