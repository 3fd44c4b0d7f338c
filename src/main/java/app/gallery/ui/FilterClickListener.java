/*
 * Reports a tap on a filter preview. It logs an event named with the position, for example
 * "Filter_Click 3" for position 3, and forwards that position to the static FilterAdapter
 * listener.
 */
package app.gallery.ui;

import android.view.View;

import analytics.AnalyticsLogger;
import callbacks.FilterListener;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {

    public final int position;

    public FilterClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logEvent("Filter_Click " + this.position);
        FilterListener filterListener = FilterAdapter.filterListener;
        if (filterListener != null) {
            filterListener.onFilterClick(this.position);
        } else {
            // The listener is a late-initialized property that has not been set yet
            Intrinsics.throwUninitializedPropertyAccessException("mycall");
            throw null;
        }
    }

}
