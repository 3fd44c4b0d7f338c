package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Dialog;

import ads.AdManager;

/** Delayed step of an interstitial show: dismisses the loading dialog, then shows slot 1 (kind 4). */
public final class r2_2 implements Runnable {

    public final Activity activity;
    public final int kind;

    public r2_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Dialog dialog = AdManager.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (AdManager.interstitial1Ad != null) {
            AdManager.interstitial1Ad.e(activity);
        }
    }
}
