/*
 * Continuation for the home screen's gallery card, run after the ad step. It checks a storage or
 * media-image permission on the fragment's context. If the permission is held, it goes through a
 * second ad step with GalleryPermissionGrantedCallback, which opens the gallery. Otherwise it asks
 * HomeFragment.requestPermissionFor to request the permission, passing the gallery card view.
 */
package app.gallery;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Build;

import androidx.cardview.widget.CardView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;

import databinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeGalleryPermissionCallback extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    public HomeGalleryPermissionCallback(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String permission;
        ((Boolean) obj).booleanValue();
        HomeFragment homeFragment = this.homeFragment;
        Context context = homeFragment.requireContext();
        // For the check, READ_MEDIA_IMAGES is used from Android 10 (Q) up and
        // WRITE_EXTERNAL_STORAGE below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        } else {
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(context, permission) == 0) {
            ads.AdManager2.AdLoader.maybeShowAdOnActivity(homeFragment.requireActivity(), new GalleryPermissionGrantedCallback(homeFragment));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = "android.permission.READ_MEDIA_IMAGES";
            } else {
                permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            }
            // The binding is read only in the denied branch; a binding that was never set throws
            // UninitializedPropertyAccessException here.
            HomeBinding homeBinding = homeFragment.binding;
            if (homeBinding != null) {
                CardView cardView = homeBinding.gallery;
                Intrinsics.checkNotNullExpressionValue(cardView, "binding.gallery");
                // The gallery card is handed over together with the permission name; how the view
                // is used is up to requestPermissionFor.
                homeFragment.requestPermissionFor(cardView, permission);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
