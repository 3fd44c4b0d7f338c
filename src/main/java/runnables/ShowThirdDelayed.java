package runnables;

import android.app.Activity;
import androidx.appcompat.widget.r2_2;

import ads.AdManager;

/** Delayed step of an interstitial show: dismisses the loading dialog, then shows slot 3. */
public final class ShowThirdDelayed extends r2_2 {

    public ShowThirdDelayed(Activity activity, int kind) {
        super(activity, kind);
    }

    @Override
    protected z5.a_2 ad() {
        return AdManager.interstitial3Ad;
    }
}
