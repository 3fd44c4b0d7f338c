/*
 * Sends a fragment's back tap through the ad pacing step, then moves up one destination with the
 * fragment's NavController.
 */
package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

import ads.AdManager2;

import androidx.navigation.fragment.NavHostFragment;

/**
 * A screen's back arrow (mode 1 the albums, 2 the OCR camera): counts the step for the ad pacing,
 * as the other back arrows do, then goes up.
 */
public class NavigateUpClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int mode;

    public NavigateUpClickListener(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // This runs before navigateUp, while the fragment is still attached, because
        // requireActivity throws once it is detached.
        AdManager2.AdLoader.onActivityShown(fragment.requireActivity());
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
