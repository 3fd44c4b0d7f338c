package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Dialog;

import ads.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Delayed step of an interstitial show: dismisses the loading dialog, then shows slot 1 (kind 4). */
public class r2_2 implements Runnable {

    public final Activity activity;
    public final int kind;

    public r2_2(Activity activity, int kind) {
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
        if (ad != null) {
            ad.show(activity);
        }
    }
}
