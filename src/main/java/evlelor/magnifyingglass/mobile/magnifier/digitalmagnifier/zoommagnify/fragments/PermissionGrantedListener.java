package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import core.VoidResult;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import functions.OneArgFunction;

import runtime.LambdaBase;

/**
 * Opens gallery_main through HomeFragment's navigator. The Boolean argument is unboxed but
 * ignored, so a null argument throws.
 */
public final class PermissionGrantedListener extends LambdaBase implements OneArgFunction {

    public final HomeFragment home;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        int initialValue = HomeFragment.INITIAL_VALUE;
        home.getViewModel().navigate(R.id.gallery_main, null);
        return VoidResult.INSTANCE;
    }

    public PermissionGrantedListener(HomeFragment home) {
        super(1);
        this.home = home;
    }
}
