/*
 * Lists filter preview bitmaps in a RecyclerView, one image per row, and reports taps by position
 * through a listener kept in a static field. Each bind loads the in-memory Bitmap with Glide, with
 * memory and disk caching turned off and a 300 ms cross-fade. Taps create a FilterClickListener
 * that carries only the position, and that listener dispatches to FilterAdapter.filterListener,
 * which has to be assigned before any tap.
 */
package app.gallery.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import callbacks.FilterListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter {
    public final List<Bitmap> filters;
    public final Context context;
    /**
     * The field is static, so one listener is shared by every FilterAdapter instance, and
     * assigning it for one adapter replaces it for all the others.
     */
    public static FilterListener filterListener;

    public FilterAdapter(Context context, List<Bitmap> list) {
        this.context = context;
        this.filters = list;
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public FilterViewHolder(View view) {
            super(view);
            View imageView = view.findViewById(R.id.filterItemImage);
            this.imageView = (ImageView) imageView;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filteritem, viewGroup, false);
        return new FilterViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
        Bitmap bitmap = this.filters.get(position);
        RequestBuilder<Drawable> requestBuilder = requestManager.load(bitmap);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
        // The Bitmap is passed as the model, and with no disk cache nothing from it is written to
        // disk.
        RequestBuilder<Drawable> withOptions = requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(diskCacheStrategy));
        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transitionOptions =
                com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(300);
        RequestBuilder<Drawable> request = withOptions.transition(transitionOptions).skipMemoryCache(true).diskCacheStrategy(diskCacheStrategy);
        ImageView imageView = holder.imageView;
        request.into(imageView);
        // The click listener keeps the position from bind time, and FilterClickListener throws if
        // this static listener is still null.
        imageView.setOnClickListener(new FilterClickListener(position));
    }

    @Override
    public final int getItemCount() {
        return this.filters.size();
    }
}
