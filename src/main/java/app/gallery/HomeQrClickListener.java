/*
 * Starts the home screen's QR flow. It hands the attached activity and a permission callback to
 * the ad loader, so the scanner opens only after the ad step runs that callback.
 */
package app.gallery;

import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes HomeQrPermissionCallback to the ad loader. That callback logs Qr_Button_click, checks
 * CAMERA and opens the QR scanner.
 */
public final class HomeQrClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public HomeQrClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        ads.AdManager2.AdLoader.maybeShowAdOnActivity(homeFragment.requireActivity(), new HomeQrPermissionCallback(homeFragment));
    }
}
