/*
 * A Runnable posted to run later. run closes AdManager's shared loading dialog if it is up, then
 * shows whichever interstitial ad() returns on the stored activity. Subclasses change only ad().
 */
package tasks;

import android.app.Activity;
import android.app.Dialog;

import ads.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Delayed step of an interstitial show: dismisses the loading dialog, then shows slot 1. */
public class ShowFirstDelayed implements Runnable {

    public final Activity activity;
    public final int kind;

    public ShowFirstDelayed(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The slot this step shows. */
    protected InterstitialAd ad() {
        return AdManager.interstitial1Ad;
    }

    @Override
    public final void run() {
        Dialog dialog = AdManager.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        InterstitialAd ad = ad();
        // When the slot is null, the dialog still closes but nothing is shown.
        if (ad != null) {
            ad.show(activity);
        }
    }
}
