/*
 * Builds the shared AdConfig from stored preferences and string resources and hands it to
 * AdManager2. load makes sure the preference store exists and then fills the ad unit ids, each
 * taken from a preference with the matching resource string as fallback. It then reads styling
 * strings and integer settings and applies optional JSON color overrides. Last, it calls join and
 * assigns the config to AdManager2.adConfig.
 */
package app.settings;

import android.content.Context;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.utils.ApplicationClass;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager2;
import app.settings.MagnifierPrefs.PrefsUtil;
import config.AdConfig;

public final class AdConfigHolder {

    /**
     * A single static instance, so every call of load overwrites the same fields before publishing
     * it.
     */
    public static final AdConfig config = new AdConfig(0);

    /**
     * Fills the ad config with ad unit ids and ad settings from the preferences,
     * falling back to the ids in the string resources, and publishes it to AdManager2.
     */
    public static final class AdConfigLoader {

        /**
         * The context is used only to read resource strings; preferences come from the application
         * context held by ApplicationClass.
         */
        public static void load(Context context) {
            try {
                Intrinsics.checkNotNullParameter(context, "context");
                // getPrefs, called directly below, throws while the store is unset, so it is
                // initialized here first.
                if (MagnifierPrefs.prefs == null) {
                    ApplicationClass app = ApplicationClass.instance;
                    MagnifierPrefs.PrefsUtil.init(ApplicationClass.ApplicationContextHolder.getAppContext());
                }
                boolean bl2 = MagnifierPrefs.PrefsUtil.getPrefs().getBoolean("", false);
                AdConfig config = AdConfigHolder.config;
                config.adsEnabled = bl2;
                String string = context.getString(R.string.admob_banner_id1);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.admob_banner_id1)");
                // Low, mid and high ids for banner, native and interstitial all follow this
                // pattern: a stored value wins, even an empty one, and the resource string is used
                // only when the key is absent.
                config.admobBannerLowId = PrefsUtil.getStringOr("Admob_Banner_LCPM_Magnifier", string);
                String string2 = context.getString(R.string.admob_banner_id2);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.admob_banner_id2)");
                config.admobBannerMidId = PrefsUtil.getStringOr("Admob_Banner_MCPM_Magnifier", string2);
                String string3 = context.getString(R.string.admob_banner_id3);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.admob_banner_id3)");
                config.admobBannerHighId = PrefsUtil.getStringOr("Admob_Banner_HCPM_Magnifier", string3);
                String string4 = context.getString(R.string.admob_native_id1);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.admob_native_id1)");
                config.admobNativeLowId = PrefsUtil.getStringOr("Admob_Native_LCPM_Magnifier", string4);
                String string5 = context.getString(R.string.admob_native_id2);
                Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.admob_native_id2)");
                config.admobNativeMidId = PrefsUtil.getStringOr("Admob_Native_MCPM_Magnifier", string5);
                String string6 = context.getString(R.string.admob_native_id3);
                Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.admob_native_id3)");
                config.admobNativeHighId = PrefsUtil.getStringOr("Admob_Native_HCPM_Magnifier", string6);
                String string7 = context.getString(R.string.admob_intersitial_id1);
                Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.admob_intersitial_id1)");
                config.admobInterLowId = PrefsUtil.getStringOr("Admob_Inter_LCPM_Magnifier", string7);
                String string8 = context.getString(R.string.admob_intersitial_id2);
                Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.admob_intersitial_id2)");
                config.admobInterMidId = PrefsUtil.getStringOr("Admob_Inter_MCPM_Magnifier", string8);
                String string9 = context.getString(R.string.admob_intersitial_id3);
                Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.admob_intersitial_id3)");
                config.admobInterHighId = PrefsUtil.getStringOr("Admob_Inter_HCPM_Magnifier", string9);
                String string10 = context.getString(R.string.applovin_native);
                Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.applovin_native)");
                // The AppLovin native id comes only from resources, with no preference override.
                config.applovinNativeId = string10;
                // getString2 returns an empty string for an absent key, so these three fields are
                // never null.
                String string11 = PrefsUtil.getString2("Admob_Native_CTA_Templat_Magnifier");
                config.admobNativeCtaTemplate = string11;
                String string12 = PrefsUtil.getString2("Admob_Native_CTA_Color_Magnifier");
                config.admobNativeCtaColor = string12;
                String string13 = PrefsUtil.getString2("Admob_Native_CTA_Text_Color_Magnifier");
                config.admobNativeCtaTextColor = string13;
                // When not stored, the click capping defaults to 3 and each RC value to 10;
                // getInt2 takes the default first and the key second.
                config.interstitialOnClickCapping = PrefsUtil.getInt2(3, "Interstitial_on_click_Capping_Magnifier");
                config.admobInterRc = PrefsUtil.getInt2(10, "Admob_Inter_RC_Magnifier");
                config.admobNativeRc = PrefsUtil.getInt2(10, "Admob_Native_RC_Magnifier");
                config.admobBannerRc = PrefsUtil.getInt2(10, "Admob_Banner_RC_Magnifier");
                // Runs only when the stored string is non-empty; it must then be a JSON object
                // whose "cta" and "text" objects each hold a "color" string, or a JSONException is
                // thrown.
                if (!Intrinsics.areEqual(PrefsUtil.getString2(""), "")) {
                    JSONObject jSONObject = new JSONObject(PrefsUtil.getString2(""));
                    // These writes go to the object AdManager2.adConfig holds at this moment, not
                    // through the local config reference; the assignment at the end of load then
                    // replaces that reference with config.
                    AdConfig adConfig = AdManager2.adConfig;
                    String string15 = jSONObject.getJSONObject("cta").getString("color");
                    Intrinsics.checkNotNullExpressionValue(string15, "admobJson.getJSONObject(\"cta\").getString(\"color\")");
                    adConfig.admobNativeCtaColor = string15;
                    AdConfig adConfig2 = AdManager2.adConfig;
                    String string16 = jSONObject.getJSONObject("text").getString("color");
                    Intrinsics.checkNotNullExpressionValue(string16, "admobJson.getJSONObject(\"text\").getString(\"color\")");
                    adConfig2.admobNativeCtaTextColor = string16;
                }
                // Reads the same stored string as the block above and sets the AppLovin CTA and
                // text colors from the same two JSON paths.
                if (!Intrinsics.areEqual(PrefsUtil.getString2(""), "")) {
                    JSONObject jSONObject = new JSONObject(PrefsUtil.getString2(""));
                    AdConfig adConfig = AdManager2.adConfig;
                    String string17 = jSONObject.getJSONObject("cta").getString("color");
                    Intrinsics.checkNotNullExpressionValue(string17, "applovinJson.getJSONObje\u2026\"cta\").getString(\"color\")");
                    adConfig.applovinCtaColor = string17;
                    AdConfig adConfig3 = AdManager2.adConfig;
                    String string18 = jSONObject.getJSONObject("text").getString("color");
                    Intrinsics.checkNotNullExpressionValue(string18, "applovinJson.getJSONObje\u2026text\").getString(\"color\")");
                    adConfig3.applovinTextColor = string18;
                }
                // join is called after every field is set and before the config is published to
                // AdManager2.
                config.join();
                AdManager2.adConfig = config;
            } catch (JSONException e) {
                // The method declares no exceptions, so the JSON error is rethrown unchecked.
                throw sneakyThrow(e);
            }
        }

        /**
         * An empty string gives 0; anything else goes to Integer.parseInt, so "42" gives 42 while
         * "abc" or null throws NumberFormatException.
         */
        public static int parseIntOrZero(String s) {
            return Intrinsics.areEqual(s, "") ? 0 : Integer.parseInt(s);
        }

        /**
         * T is inferred at the call site, so the cast is unchecked and the original checked
         * exception propagates unchanged. The RuntimeException return type only lets callers write
         * throw sneakyThrow(e); the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
