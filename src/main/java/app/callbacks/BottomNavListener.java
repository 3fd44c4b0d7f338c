/*
 * Handles the Result screen's bottom navigation bar. Crop builds a uCrop request and passes it,
 * wrapped in ResultCropLaunchCallback, to the ad loader, which runs it when the ad step finishes.
 * Every other item toggles the filter list's visibility.
 */
package app.callbacks;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarView;

import java.io.File;
import java.util.UUID;

import ads.AdManager2;
import app.gallery.ResultCropLaunchCallback;
import com.yalantis.ucrop.UCrop;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result;

/**
 * The Result screen's bottom bar. Crop hands a crop request for the shown photo (output: a new
 * JPEG in the app's pictures folder, at most 2000x2000) to the ad step, which starts uCrop
 * through ResultCropLaunchCallback; the crop comes back in Result.onActivityResult. Filters shows or hides
 * the row of filter previews.
 */
public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
    public final Result result;

    public BottomNavListener(Result result) {
        this.result = result;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Result result = this.result;
        // Only result_crop starts a crop; any other id, including an unknown one, falls through to
        // the filter toggle.
        if (item.getItemId() == R.id.result_crop) {
            Uri source = Uri.fromFile(new File(result.getImagePath()));
            // A random UUID name gives each crop its own output file, so an earlier crop is never
            // overwritten.
            Uri destination = Uri.fromFile(new File("/storage/emulated/0/Pictures/MagnifierGlass/", UUID.randomUUID() + ".jpeg"));
            UCrop request = UCrop.of(source, destination);
            // These extras stay in request.options until ResultCropLaunchCallback copies them into
            // the launch intent, which is how UCropActivity receives the size limit.
            request.options.putInt("com.yalantis.ucrop.MaxSizeX", 2000);
            request.options.putInt("com.yalantis.ucrop.MaxSizeY", 2000);
            AdManager2.AdLoader.maybeShowAdOnActivity(result.requireActivity(), new ResultCropLaunchCallback(request, result));
        } else {
            RecyclerView filters = result.binding.recyclerView;
            // VISIBLE becomes GONE, and INVISIBLE or GONE becomes VISIBLE.
            filters.setVisibility(filters.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // Returning true for every item tells NavigationBarView to show the tapped item as
        // selected.
        return true;
    }
}
