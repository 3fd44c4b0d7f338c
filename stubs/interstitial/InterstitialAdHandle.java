package interstitial;

import android.app.Activity;

/** Stand-in for the Google Mobile Ads InterstitialAd: `setListener` / `c` set its full-screen callback, `e` shows it. */
public abstract class InterstitialAdHandle {
    public abstract void c(ma.h_2 callback);

    public abstract void e(Activity activity);

    public void setListener(ma.h_2 callback) {
        c(callback);
    }
}
