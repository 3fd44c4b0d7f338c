package app.gallery;

import android.content.Context;
import android.os.Build;

import androidx.cardview.widget.CardView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;

import databinding.HomeBinding;

/**
 * Gallery card flow. If image access is held, it goes through the ad loader before navigating.
 * Otherwise it requests the permission anchored on the gallery card.
 */
public final class HomeGalleryPermissionCallback extends kd.g_2 implements jd.l_2 {
    public final HomeFragment homeFragment;

    public HomeGalleryPermissionCallback(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override // jd.l_2
    public final Object invoke(Object obj) {
        String permission;
        ((Boolean) obj).booleanValue();
        HomeFragment homeFragment = this.homeFragment;
        Context context = homeFragment.requireContext();
        if (Build.VERSION.SDK_INT >= 29) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        } else {
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        if (b1.a_2.a(context, permission) == 0) {
            // On the path from the home click, this is a second pass through the ad loader: once
            // for the click and once here.
            ads.AdManager2.adLoader.maybeShowAdOnActivity(homeFragment.requireActivity(), new GalleryPermissionGrantedCallback(homeFragment));
        } else {
            // The permission name is chosen again here, because the name requested can differ from
            // the one just checked.
            if (Build.VERSION.SDK_INT >= 33) {
                permission = "android.permission.READ_MEDIA_IMAGES";
            } else {
                permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            }
            // With no binding there is no card to anchor the request on, and the branch ends in
            // throw null.
            HomeBinding homeBinding = homeFragment.binding;
            if (homeBinding != null) {
                CardView cardView = homeBinding.gallery;
                kd.f_2.e(cardView, "binding.gallery");
                homeFragment.requestPermissionFor(cardView, permission);
            } else {
                kd.f_2.l("binding");
                throw null;
            }
        }
        return ad.i_2.a;
    }
}
