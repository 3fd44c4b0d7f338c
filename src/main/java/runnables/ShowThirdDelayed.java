package runnables;

import android.app.Activity;
import androidx.appcompat.widget.r2_2;

import ads.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Delayed step of an interstitial show: dismisses the loading dialog, then shows slot 3. */
public final class ShowThirdDelayed extends r2_2 {

    public ShowThirdDelayed(Activity activity, int kind) {
        super(activity, kind);
    }

    @Override
    protected InterstitialAd ad() {
        return AdManager.interstitial3Ad;
    }
}
