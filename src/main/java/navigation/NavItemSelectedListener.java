/*
 * Handles a tap on the frozen-frame bar by passing the fragment's frame path, as the "StringUri"
 * argument, to one of two navigation destinations.
 */
package navigation;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;

/**
 * The bar shown on a frozen frame: Edit opens the frame (the JPEG at the fragment's frozenFramePath) on
 * the Result screen, Read text opens it on the OCR result screen.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final Magnifier_glass fragment;

    public NavItemSelectedListener(Magnifier_glass fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Bundle args = new Bundle();
        // The path is read at tap time, so the fragment must have set it before the bar is used.
        args.putString("StringUri", this.fragment.frozenFramePath);
        // Any item other than frozen_edit, not only Read text, leads to ocr_result.
        int destination = item.getItemId() == R.id.frozen_edit ? R.id.result : R.id.ocr_result;
        NavHostFragment.findNavController(this.fragment).navigate(destination, args);
        // Returning true marks the tapped item as selected in the bar.
        return true;
    }
}
