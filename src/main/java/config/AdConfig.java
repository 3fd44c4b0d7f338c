/*
 * Holds ad settings as plain mutable fields whose defaults apply until a loader overwrites them.
 * One group is filled from stored preferences, and join copies some of those values into a second
 * group of names. The getters read the first group, or adMode, directly. join must therefore run
 * after loading for the second group to reflect the stored values.
 */
package config;

/**
 * The ad settings. AdConfigHolder.AdConfigLoader writes the first group of fields from the
 * preferences; join() hands them to the names the Java ad code reads, and the getters give the
 * names the Kotlin ad code reads.
 */
public final class AdConfig {

    // Written by AdConfigLoader.
    public boolean adsEnabled = false;
    public String admobBannerLowId = "";
    public String admobBannerMidId = "";
    public String admobBannerHighId = "";
    public String admobNativeLowId = "";
    public String admobNativeMidId = "";
    public String admobNativeHighId = "";
    public String admobInterLowId = "";
    public String admobInterMidId = "";
    public String admobInterHighId = "";
    public String applovinNativeId = "";
    public String admobNativeCtaTemplate = "";
    public String admobNativeCtaColor = "";
    public String admobNativeCtaTextColor = "";
    public String applovinCtaColor = "";
    public String applovinTextColor = "";
    /**
     * Until loading, the click capping defaults to 3 and each request limit to 10. join copies the
     * capping to interval and the banner limit to bannerRequestLimit, whose own defaults already
     * match, so a join before loading changes neither.
     */
    public int interstitialOnClickCapping = 3;
    public int admobInterRc = 10;
    public int admobNativeRc = 10;
    public int admobBannerRc = 10;

    // Read by the Java ad code. adMode has no writer: "off" (any case) would stop every load.
    public String adMode = "";
    public boolean disabled = false;
    public boolean adsDisabled = false;
    public boolean adDisabled = false;
    public int interval = 3;
    public int bannerRequestLimit = 10;
    public String firstBannerAdUnitId = "";
    public String secondBannerAdUnitId = "";
    public String nativeAdUnitId = "";
    public String nativeLayoutId = "";
    public String ctaBackgroundHex = "";
    public String ctaTextHex = "";

    public AdConfig(int unused) {
    }

    /**
     * The stored flag is the "ads off" switch (nothing stores it, so ads stay on by default);
     * ids 1, 2, 3 of each kind are its low, mid and high ids, as in the string resources.
     */
    public void join() {
        disabled = adsEnabled;
        adsDisabled = adsEnabled;
        adDisabled = adsEnabled;
        interval = interstitialOnClickCapping;
        bannerRequestLimit = admobBannerRc;
        // The first banner unit takes the mid id and the second unit the high id. The low banner
        // id reaches callers only through getBannerAdUnitId.
        firstBannerAdUnitId = admobBannerMidId;
        secondBannerAdUnitId = admobBannerHighId;
        nativeAdUnitId = applovinNativeId;
        nativeLayoutId = admobNativeCtaTemplate;
        ctaBackgroundHex = applovinCtaColor;
        ctaTextHex = applovinTextColor;
    }

    // Read by the Kotlin ad code.
    public String getAdStatus() { return adMode; }
    public String getAdsMode() { return adMode; }
    public int getRequestLimit() { return admobBannerRc; }
    public String getBannerAdUnitId() { return admobBannerLowId; }
    public int getInterstitialAdLimit() { return admobInterRc; }
    public String getInterstitial1AdUnitId() { return admobInterLowId; }
    public String getInterstitial2AdUnitId() { return admobInterMidId; }
    public String getInterstitial3AdUnitId() { return admobInterHighId; }
    public int getNativeAdLimit() { return admobNativeRc; }
    public String getNative1AdUnitId() { return admobNativeLowId; }
    public String getNative2AdUnitId() { return admobNativeMidId; }
    public String getNative3AdUnitId() { return admobNativeHighId; }
    public String getNativeLayoutType() { return admobNativeCtaTemplate; }
    /**
     * getCtaButtonColor and getCtaColor both return admobNativeCtaColor, while the applovin
     * colours are reached only through join's hex fields.
     */
    public String getCtaButtonColor() { return admobNativeCtaColor; }
    public String getCtaColor() { return admobNativeCtaColor; }
    public String getCtaTextColor() { return admobNativeCtaTextColor; }
}
