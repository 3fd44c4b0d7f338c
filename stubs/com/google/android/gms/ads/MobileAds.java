package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads MobileAds: initialize reports completion later on the main looper. */
public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    /**
     * Completes with an empty status and no adapters after one main-looper pass.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        NoFill.later(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
