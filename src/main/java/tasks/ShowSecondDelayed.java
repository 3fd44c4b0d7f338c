/*
 * Reuses the whole run method of ShowFirstDelayed and only swaps the slot it reads, so dialog
 * handling and the null check stay the same.
 */
package tasks;

import android.app.Activity;

import ads.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Delayed step of an interstitial show: dismisses the loading dialog, then shows slot 2. */
public final class ShowSecondDelayed extends ShowFirstDelayed {

    public ShowSecondDelayed(Activity activity, int kind) {
        super(activity, kind);
    }

    @Override
    protected InterstitialAd ad() {
        return AdManager.interstitial2Ad;
    }
}
