/*
 * Continuation for the home screen's magnifier card, invoked by the ad loader after its step. With
 * CAMERA granted, it navigates straight to the magnifier destination. Without it, it asks
 * HomeFragment.requestPermissionFor to request CAMERA against the magnifier card, and this call
 * does not navigate.
 */
package app.gallery;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.cardview.widget.CardView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;

import databinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeMagnifierPermissionCallback extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    public HomeMagnifierPermissionCallback(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        HomeFragment homeFragment = this.homeFragment;
        // A result of 0 means PERMISSION_GRANTED. requireContext throws IllegalStateException if
        // the fragment is no longer attached.
        if (ContextCompat.checkSelfPermission(homeFragment.requireContext(), "android.permission.CAMERA") == 0) {
            NavController navController = homeFragment.getNavController();
            navController.navigate(R.id.magnifier_glass, null);
        } else {
            HomeBinding homeBinding = homeFragment.binding;
            if (homeBinding != null) {
                // This is the magnifier card, the same card that FragmentActionClickListener kind
                // 2 starts from.
                CardView cardView = homeBinding.MagnifierGlassCard;
                Intrinsics.checkNotNullExpressionValue(cardView, "binding.MagnifierGlassCard");
                homeFragment.requestPermissionFor(cardView, "android.permission.CAMERA");
            } else {
                // A binding that was never set fails here, and only on the denied path.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
