package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Google Mobile Ads stand-in, not of the SDK: every request answers "no fill", later,
 * on the main looper.
 */
public final class NoFill {
    public static final String MESSAGE = "No fill.";

    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, MESSAGE, MobileAds.ERROR_DOMAIN);
    }

    public static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
