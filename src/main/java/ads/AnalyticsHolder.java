package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The ad helper (also named AdEventHelper and AdManagerInternal): where ad events go, the activity
 * the landing ad shows on, the may-show-ads check and colour-or-default.
 */
public class AnalyticsHolder {

    public static callbacks.AdEventListener eventListener;

    public static Activity activity;

    /** Ads are requested only with a connected network. */
    public static boolean canShowAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String stringOrDefault(String value, String fallback) {
        return value == null || value.length() == 0 ? fallback : value;
    }
}
