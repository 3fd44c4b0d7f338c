/*
 * Shared click handler whose integer kind picks one of three actions on the host fragment: the
 * photo card, the magnifier card, or a back action on the QR result screen. The two card actions
 * give a callback to AdManager2's loader and keep their navigation inside that callback, so the
 * work continues only when the loader invokes it.
 */
package app.gallery;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Build;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrResult;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for two hosts. Kinds 0 and 2 (gallery and magnifier cards) expect a HomeFragment, any other kind a QrResult.
 * A host of the wrong type fails the cast with ClassCastException.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.Fragment host;

    public FragmentActionClickListener(int kind, androidx.fragment.app.Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.host;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                AnalyticsLogger.logEvent("MagnifiedPhoto_Button_Click");
                // From Android 13 (TIRAMISU) on, no storage permission is checked here;
                // HomeGalleryPermissionCallback picks and checks the media permission after the ad
                // step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ads.AdManager2.AdLoader.maybeShowAdOnActivity(homeFragment.requireActivity(), new HomeGalleryPermissionCallback(homeFragment));
                    return;
                }
                // Below Android 13, holding either legacy storage permission is enough;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held.
                if (homeFragment.requireActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0 || homeFragment.requireActivity().checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    ads.AdManager2.AdLoader.maybeShowAdOnActivity(homeFragment.requireActivity(), new GalleryNavigateCallback(homeFragment));
                    return;
                } else {
                    // Otherwise both storage permissions are asked for in one prompt through the
                    // fragment's launcher, and the gallery is not opened on this click.
                    homeFragment.storagePermissionsLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                    return;
                }
            case 2:
                // The magnifier card: the ad step, then the camera check that opens the magnifier.
                HomeFragment home = (HomeFragment) this.host;
                ads.AdManager2.AdLoader.maybeShowAdOnActivity(home.requireActivity(), new HomeMagnifierPermissionCallback(home));
                return;
            // Any kind other than 0 or 2 is the QR result back action. It calls the ad loader's
            // onActivityShown with the activity, then navigateUp pops one destination.
            default:
                QrResult qrResult = (QrResult) this.host;
                Intrinsics.checkNotNullParameter(qrResult, "this$0");
                ads.AdManager2.AdLoader.onActivityShown(qrResult.requireActivity());
                NavHostFragment.findNavController(qrResult).navigateUp();
                return;
        }
    }
}
