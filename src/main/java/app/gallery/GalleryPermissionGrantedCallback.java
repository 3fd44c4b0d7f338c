/*
 * Continuation run by the ad loader once the gallery permission is known to be held. It navigates
 * the home fragment to R.id.gallery_main, ignoring the value of the Boolean it is given.
 */
package app.gallery;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalleryPermissionGrantedCallback extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    public GalleryPermissionGrantedCallback(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    /**
     * The argument must be a Boolean; any other type fails the cast before navigation.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.homeFragment.getNavController().navigate(R.id.gallery_main, null);
        return Unit.INSTANCE;
    }
}
