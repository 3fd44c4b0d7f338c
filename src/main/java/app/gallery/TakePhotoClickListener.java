/*
 * Photo button handler: it logs the click, then passes the hosting activity and a
 * ShutterSoundAction for this fragment to the ad helper, which decides when that action runs; the
 * capture itself is not started here.
 */
package app.gallery;

import android.view.View;

import ads.AdManager2;
import analytics.AnalyticsLogger;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import kotlin.jvm.internal.Intrinsics;

public final class TakePhotoClickListener implements View.OnClickListener {
    public final Magnifier_glass fragment;

    @Override
    public final void onClick(View view) {
        Magnifier_glass magnifier = this.fragment;
        Intrinsics.checkNotNullParameter(magnifier, "this$0");
        AnalyticsLogger.logEvent("TakePhoto_Click");
        AdManager2.AdLoader.maybeShowInterstitial(magnifier.requireActivity(), new ShutterSoundAction(magnifier));
    }

    public TakePhotoClickListener(Magnifier_glass fragment) {
        this.fragment = fragment;
    }
}
