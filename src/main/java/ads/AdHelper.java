/*
 * Gathers static helpers and shared slots that the ad code reads. It holds a connectivity check, a
 * colour fallback and a choice between two native layouts.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

/**
 * What the ad code shares: where ad events go, the activity the landing ad shows on, the
 * may-show-ads check, colour-or-default and the AppLovin native layout.
 */
public final class AdHelper {

    /**
     * Both static fields are process-wide, so every reader sees whichever value was assigned last.
     */
    public static listeners.AdEventListener eventListener;

    public static Activity activity;

    private AdHelper() {
    }

    /** Ads are requested only with a connected network. */
    public static boolean canShowAds(Context context) {
        // getSystemService may return null, so the next line treats a missing manager the same as
        // having no active network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String colorOrDefault(String value, String fallback) {
        // Both null and "" return fallback. Any other string, including whitespace such as " ", is
        // returned unchanged.
        return value == null || value.length() == 0 ? fallback : value;
    }

    /** "bcta" picks the layout with the button at the bottom, as for the AdMob native ad. */
    public static int maxNativeLayoutId(String template) {
        // Calling equals on the literal means a null template selects the top layout rather than
        // throwing.
        return "bcta".equals(template) ? R.layout.max_native_bottom : R.layout.max_native_top;
    }
}
