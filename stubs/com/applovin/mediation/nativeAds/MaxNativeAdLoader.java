package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

/** Stand-in for the AppLovin MAX native ad loader: loadAd answers "no fill" later on the main looper. */
public class MaxNativeAdLoader {
    public static final int NO_FILL = 204;
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * This never fetches an ad: it always posts a no-fill failure to the main looper, where the
     * SDK requests one from the network.
     */
    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(NO_FILL, "No fill"));
            }
        });
    }
}
