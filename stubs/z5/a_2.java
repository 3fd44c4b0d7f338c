package z5;

import android.content.Context;

import interstitial.InterstitialAdHandle;
import q5.NoFill;

/** Stand-in for the Google Mobile Ads InterstitialAd: `b` loads, and here always answers "no fill" later on the main looper. */
public abstract class a_2 extends InterstitialAdHandle {
    public static void b(Context context, String adUnitId, q5.e_2 request, b_2 callback) {
        NoFill.later(() -> callback.d(new q5.j_2(NoFill.CODE, NoFill.MESSAGE)));
    }
}
