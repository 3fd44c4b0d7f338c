/*
 * Shows every value stored in the "history" shared preferences as a vertical list in a
 * RecyclerView. onCreateView logs a "History_View" analytics event and locks the drawer of
 * MainActivity.latestInstance when one exists. It then inflates the layout and checks that its
 * required child views are present before building the binding. onViewCreated relies on that
 * binding: it attaches the back-arrow listener, reads all history entries as strings and hands
 * them to a HistoryAdapter. The list follows the iteration order of the map returned by getAll,
 * which the code does not sort.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ui.HistoryAdapter;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import databinding.HistoryBinding;

import app.listeners.BackArrowClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;

import views.ViewLookup;

public final class History extends Fragment {

    /**
     * Assigned only in onCreateView, once the recycler, back arrow and top bar are all found.
     * onViewCreated re-reads it before each use and throws UninitializedPropertyAccessException if
     * it is still null.
     */
    public HistoryBinding binding;

    /**
     * Each lookup first writes its resource ID into id, so the first lookup that returns null
     * stops the chain with id naming that view. For example, a layout without a back arrow fails
     * on R.id.backArrow and never checks R.id.top. The top bar must exist but is not kept in the
     * binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AnalyticsLogger.logEvent("History_View");
        // With no live MainActivity the lock is skipped and the history still shows.
        MainActivity mainActivity = MainActivity.latestInstance;
        if (mainActivity != null) {
            mainActivity.lockDrawer();
        }
        View view = getLayoutInflater().inflate(R.layout.fragment_history, container, false);
        int id = R.id.HistoryRecycler;
        RecyclerView historyRecycler = (RecyclerView) ViewLookup.findChildViewById(id, view);
        if (historyRecycler != null) {
            id = R.id.backArrow;
            ImageView backArrow = (ImageView) ViewLookup.findChildViewById(id, view);
            if (backArrow != null) {
                id = R.id.top;
                ConstraintLayout topBar = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
                if (topBar != null) {
                    // The layout root must be a FrameLayout; any other root type throws
                    // ClassCastException here.
                    FrameLayout frameLayout2 = (FrameLayout) view;
                    binding = new HistoryBinding(frameLayout2, historyRecycler, backArrow);
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.root");
                    return frameLayout2;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that view's numeric ID
        // into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        HistoryBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.backArrow.setOnClickListener(new BackArrowClickListener(this, 1));
        Context context = requireContext();
        SharedPreferences settingsPrefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(settingsPrefs, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = settingsPrefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "prefs.edit()");
        SharedPreferences historyPrefs = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        SharedPreferences.Editor historyEditor = historyPrefs.edit();
        // Keys are dropped and only values are listed. String.valueOf turns a non-string value
        // into its text form and a null value into "null". With no stored entries the adapter gets
        // an empty list.
        Map<String, ?> allEntries = historyPrefs.getAll();
        ArrayList<String> values = new ArrayList<>();
        if (allEntries != null) {
            Iterator iterator = allEntries.entrySet().iterator();
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                values.add(String.valueOf(entry.getValue()));
            }
        }
        HistoryBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the normal, non-reversed item
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        binding1.historyRecycler.setLayoutManager(layoutManager);
        HistoryBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HistoryAdapter historyAdapter = new HistoryAdapter(values);
        binding2.historyRecycler.setAdapter(historyAdapter);
    }
}
