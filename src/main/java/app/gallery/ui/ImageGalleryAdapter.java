/*
 * Shows saved photos in a RecyclerView and runs a multi-select mode over them. The photo list, the
 * isSelecting flag and each photo's selected value (0 or 1) are shared state. The click,
 * long-click, delete and share listeners and SelectionHandler all reach that state through this
 * adapter. A long press starts selection and shows the delete and share buttons, and later taps
 * toggle photos until none are left selected.
 */
package app.gallery.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import model.GalleryPhoto;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ImageGalleryAdapter extends RecyclerView.Adapter {
    /**
     * The listeners check this for null before using it, so with no activity a tap neither
     * navigates nor shares.
     */
    public final Activity activity;
    public final Context context;
    public final TextView deleteButton;
    public final Function2<Integer, GalleryPhoto, Unit> deleteCallback;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    /**
     * True from the first long press until the last selected photo is unselected; it decides
     * whether a tap toggles selection or opens the photo.
     */
    public boolean isSelecting;
    /**
     * When set, long presses never start selection, and taps open the OCR result screen instead of
     * the normal result screen.
     */
    public final boolean ocrMode;
    public final List<GalleryPhoto> photos;
    public final TextView shareButton;
    public final SelectionHandler selectionHandler;

    /**
     * When the list is empty, the list is hidden and the delete and share buttons become
     * INVISIBLE, which keeps their layout space. When it is not empty, only the empty view is
     * hidden and the RecyclerView's visibility is left as it is.
     */
    public final void updateEmptyState() {
        if (this.photos.isEmpty()) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.deleteButton.setVisibility(View.INVISIBLE);
            this.shareButton.setVisibility(View.INVISIBLE);
            return;
        }
        this.emptyView.setVisibility(View.GONE);
    }

    /** GalleryMain's name for updateEmptyState. */
    public final void clearSelection() {
        updateEmptyState();
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ConstraintLayout selectionOverlay;

        public ImageViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.cardView_main_image_gallery);
            this.selectionOverlay = (ConstraintLayout) view.findViewById(R.id.selectingItem);
        }
    }

    public ImageGalleryAdapter(FragmentActivity activity, Context context, ArrayList<GalleryPhoto> photos, TextView deleteButton, TextView shareButton, RecyclerView recyclerView, LinearLayout emptyView, boolean ocrMode, Function2 deleteCallback) {
        this.activity = activity;
        this.context = context;
        this.photos = photos;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.ocrMode = ocrMode;
        this.deleteCallback = deleteCallback;
        // The handler keeps a reference back to this adapter and makes every selection change
        // through it.
        this.selectionHandler = new SelectionHandler(this);
    }

    @Override
    public final int getItemCount() {
        return this.photos.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_image, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
        List<GalleryPhoto> photos = this.photos;
        String path = photos.get(position).path;
        RequestBuilder<Drawable> requestBuilder = requestManager.load(path);
        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transitionOptions =
                com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(300);
        // Memory and disk caching are both off, so each bind reloads the file from its path and
        // plays the 300 ms cross-fade again.
        RequestBuilder<Drawable> request = requestBuilder.transition(transitionOptions).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        request.into(holder.imageView);
        // Any selected value other than 0 shows the overlay, so a selection change becomes visible
        // only when the row is bound again.
        holder.selectionOverlay.setVisibility(photos.get(position).selected == 0 ? View.GONE : View.VISIBLE);
        ImageView imageView = holder.imageView;
        // Both listeners capture position at bind time and use it to index photos when they fire.
        imageView.setOnClickListener(new ImageClickListener(this, position));
        imageView.setOnLongClickListener(new ImageLongClickListener(this, position));
    }
}
