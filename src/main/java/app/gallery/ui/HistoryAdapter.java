/*
 * Displays a list of strings, one TextView row per entry, using the historyitem layout. The list
 * is kept by reference and read on every bind and count, so entries added or removed elsewhere
 * show up only after this adapter is notified of the change.
 */
package app.gallery.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> items;

    public HistoryAdapter(ArrayList<String> items) {
        this.items = items;
    }

    /**
     * A static nested holder: it needs no adapter state, only the row's TextView, which it finds
     * once when the row is created.
     */
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public HistoryViewHolder(View view) {
            super(view);
            View textView = view.findViewById(R.id.historyTextView);
            this.textView = (TextView) textView;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.historyitem, viewGroup, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        holder.textView.setText(this.items.get(position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
