/*
 * Runs like ShowFirstDelayed except that ad() reads interstitial3Ad, so an empty third slot only
 * closes the loading dialog.
 */
package tasks;

import android.app.Activity;

import ads.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Delayed step of an interstitial show: dismisses the loading dialog, then shows slot 3. */
public final class ShowThirdDelayed extends ShowFirstDelayed {

    public ShowThirdDelayed(Activity activity, int kind) {
        super(activity, kind);
    }

    @Override
    protected InterstitialAd ad() {
        return AdManager.interstitial3Ad;
    }
}
