/*
 * Click handler for the home screen's OCR card. It does no checks itself; it gives
 * HomeOcrPermissionCallback to the ad loader, so the camera check and the navigation run only when
 * that callback is invoked.
 */
package app.gallery;

import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeOcrClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public HomeOcrClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        // A null fragment throws here, before any ad call.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        ads.AdManager2.AdLoader.maybeShowAdOnActivity(homeFragment.requireActivity(), new HomeOcrPermissionCallback(homeFragment));
    }
}
