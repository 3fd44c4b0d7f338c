/*
 * On each navigation destination change, decides whether to skip, start loading interstitial ads,
 * or show one. The decision reads static flags and ad slots held by AdManager and AdManager2. The
 * shared callback is told the outcome, and afterwards the due flag is cleared.
 */
package app.listeners;

import android.os.Bundle;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import ads.AdManager;
import ads.AdManager2;
import ads.IgnoreAdResult;

public final class NavigationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
        IgnoreAdResult callback = IgnoreAdResult.INSTANCE;
        // Ads are switched off or none is due: the callback gets false and nothing is loaded or
        // shown.
        if (AdManager2.adConfig.adsDisabled || !AdManager2.interstitialDue) {
            callback.invoke(Boolean.FALSE);
        } else if (AdManager.interstitial1Ad == null && AdManager.interstitial2Ad == null && AdManager.interstitial3Ad == null) {
            callback.invoke(Boolean.TRUE);
            // Nothing is loaded yet: start loading every interstitial that is not already loading
            if (!AdManager.interstitial1Loading) {
                AdManager.AdLoader.loadInterstitial1(mainActivity, IgnoreAdResult.INSTANCE);
            }
            if (!AdManager.interstitial2Loading) {
                AdManager.AdLoader.loadInterstitial2(mainActivity, IgnoreAdResult.INSTANCE);
            }
            if (!AdManager.interstitial3Loading) {
                AdManager.AdLoader.loadInterstitial3(mainActivity, IgnoreAdResult.INSTANCE);
            }
        } else {
            // At least one slot holds an ad, so the show path runs with the same callback.
            AdManager.AdLoader.showInterstitial(mainActivity, callback);
        }
        // Cleared on every branch, so the next destination change takes the first branch unless
        // the flag has been raised again.
        AdManager2.interstitialDue = false;
    }
}
