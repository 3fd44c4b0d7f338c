package app.gallery.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.n_2;
import com.bumptech.glide.o;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import callbacks.FilterListener;

import f4.m_2;

import java.util.List;

/**
 * One thumbnail per bitmap in the list. The item count follows the list size, so list changes need
 * a matching notify call.
 */
public final class FilterAdapter extends RecyclerView.Adapter {
    public final List<Bitmap> filters;
    public final Context context;
    /**
     * Static, so every instance shares one listener, and FilterClickListener reads it on each
     * click.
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
            View findViewById = view.findViewById(R.id.filterItemImage);
            this.imageView = (ImageView) findViewById;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filteritem, viewGroup, false);
        return new FilterViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        o requestManager = com.bumptech.glide.b_2.e(this.context);
        Bitmap bitmap = this.filters.get(i);
        n_2 requestBuilder = new n_2<>(requestManager.c, requestManager, Drawable.class, requestManager.d).C(bitmap);
        m_2.b diskCacheStrategy = m_2.a;
        n_2 withOptions = requestBuilder.x((u4.g_2) new u4.g_2().f(diskCacheStrategy));
        o4.d_2 transitionOptions = new o4.d_2();
        transitionOptions.c = new w4.a_2(300);
        n_2 request = (n_2) ((n_2) withOptions.E(transitionOptions).r()).f(diskCacheStrategy);
        ImageView imageView = holder.imageView;
        request.A(imageView);
        // A fresh listener is set on every bind, so a tap reports the position this view was last
        // bound to.
        imageView.setOnClickListener(new FilterClickListener(i));
    }

    @Override
    public final int getItemCount() {
        return this.filters.size();
    }
}
