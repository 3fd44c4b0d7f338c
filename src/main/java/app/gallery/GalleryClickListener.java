/*
 * Handles the gallery button. It logs the click, then does one of three things: it hands off to
 * the ad helper with a permission callback, it opens the gallery destination when image access is
 * already granted, or it records a pending "Gallery" action and asks for the permission. The
 * pending action is stored on the fragment before the launcher fires, so it is already in place
 * when the request result comes back later.
 */
package app.gallery;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import ads.AdManager2;
import analytics.AnalyticsLogger;
import androidx.core.content.ContextCompat;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryClickListener implements View.OnClickListener {
    public final Magnifier_glass fragment;

    @Override
    public final void onClick(View view) {
        Magnifier_glass magnifier = fragment;
        Intrinsics.checkNotNullParameter(magnifier, "this$0");
        AnalyticsLogger.logEvent("MagnifingGlass_Gallery_Click");
        // On this path MagnifierGalleryPermissionCallback takes over, and the permission check below is
        // skipped entirely.
        if (view.isPressed()) {
            AdManager2.AdLoader.maybeShowAdOnActivity(magnifier.requireActivity(), new MagnifierGalleryPermissionCallback(magnifier));
            return;
        }
        // Only reached when the view is not in the pressed state at the moment of the click.
        Context context = magnifier.requireContext();
        // The checked permission switches at Tiramisu, as the requested one below does.
        boolean hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                : ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            NavController nav = NavHostFragment.findNavController(magnifier);
            // Navigates with no arguments and returns, so the pending action and the launcher are
            // left untouched.
            nav.navigate(R.id.gallery_main, null);
            return;
        }
        // Marks the gallery as the action waiting on this permission.
        magnifier.pendingAction = "Gallery";
        String requestPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.WRITE_EXTERNAL_STORAGE
                : Manifest.permission.READ_MEDIA_IMAGES;
        Intrinsics.checkNotNullParameter(magnifier.permissionLauncher, "requestPermissionLauncher");
        magnifier.permissionLauncher.launch(requestPermission);
    }

    public GalleryClickListener(Magnifier_glass fragment) {
        this.fragment = fragment;
    }
}
