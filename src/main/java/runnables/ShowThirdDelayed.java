package runnables;

import android.app.Activity;
import android.app.Dialog;

import ads.AdManager;

/** Delayed step of an interstitial show: dismisses the loading dialog, then shows slot 3. */
public final class ShowThirdDelayed implements Runnable {

    public final Activity activity;
    public final int kind;

    public ShowThirdDelayed(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Dialog dialog = AdManager.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (AdManager.interstitial3Ad != null) {
            AdManager.interstitial3Ad.e(activity);
        }
    }
}
