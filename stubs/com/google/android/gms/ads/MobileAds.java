package com.google.android.gms.ads;

import android.content.Context;

import q5.NoFill;
import u5.InitializationStatus;
import u5.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads MobileAds: initialize reports completion later on the main looper. */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        NoFill.later(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
