/*
 * Kotlin one-argument function used as the continuation of an ad step. When invoked, it opens the
 * gallery destination R.id.gallery_main through the home fragment's NavController, whatever the
 * Boolean it receives.
 */
package app.gallery;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalleryNavigateCallback extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    public GalleryNavigateCallback(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Passing null for the arguments means the destination gets no Bundle.
        this.homeFragment.getNavController().navigate(R.id.gallery_main, null);
        return Unit.INSTANCE;
    }
}
