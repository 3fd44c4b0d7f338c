package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads OnNativeAdLoadedListener. */
public interface j40 {
    void a(d6.b_2 nativeAd);
}
