package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** Stand-in for the Google Mobile Ads NativeAd: its headline, body and icon. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract Image getIcon();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
