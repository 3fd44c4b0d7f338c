package ads;

import android.content.Context;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

/** AnalyticsHolder under the name the banner and AppLovin code use. */
public final class AdEventHelper extends AnalyticsHolder {

    public static final class Util {

        public static boolean isAllowed(Context context) {
            return canShowAds(context);
        }

        public static String colorOrDefault(String value, String fallback) {
            return stringOrDefault(value, fallback);
        }

        /** "bcta" picks the layout with the button at the bottom, as for the AdMob native ad. */
        public static int resolveLayoutId(String template) {
            return "bcta".equals(template) ? R.layout.max_native_bottom : R.layout.max_native_top;
        }
    }
}
