/*
 * Continuation behind the home QR card. It logs the click; with CAMERA granted, it follows the
 * navigation action from home to the QR scanner. Otherwise it asks
 * HomeFragment.requestPermissionFor to request CAMERA with the QR card view and does not navigate.
 */
package app.gallery;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.cardview.widget.CardView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;

import databinding.HomeBinding;
import analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeQrPermissionCallback extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    public HomeQrPermissionCallback(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The event is logged before the check on each call, so denied attempts are counted too.
        AnalyticsLogger.logEvent("Qr_Button_click");
        HomeFragment homeFragment = this.homeFragment;
        if (ContextCompat.checkSelfPermission(homeFragment.requireContext(), "android.permission.CAMERA") == 0) {
            NavController navController = homeFragment.getNavController();
            // This is an action ID, not a destination ID. It must be resolvable from the current
            // destination or its graph; otherwise navigate throws IllegalArgumentException.
            navController.navigate(R.id.action_home_fargment2_to_qrScanner, null);
        } else {
            // On the denied path, a binding that was never set throws
            // UninitializedPropertyAccessException.
            HomeBinding homeBinding = homeFragment.binding;
            if (homeBinding != null) {
                CardView cardView = homeBinding.qrScanner;
                Intrinsics.checkNotNullExpressionValue(cardView, "binding.qrScanner");
                homeFragment.requestPermissionFor(cardView, "android.permission.CAMERA");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
