/*
 * Kotlin one-argument function that, each time it is invoked, navigates the held HomeFragment's
 * NavController to the gallery_main destination.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import kotlin.Unit;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PermissionGrantedListener extends Lambda implements Function1 {

    public final HomeFragment home;

    /**
     * The argument is unboxed as a Boolean but ignored, so navigation runs for true and false
     * alike. A null or non-Boolean argument throws.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        home.getNavController().navigate(R.id.gallery_main, null);
        return Unit.INSTANCE;
    }

    public PermissionGrantedListener(HomeFragment home) {
        super(1);
        this.home = home;
    }
}
