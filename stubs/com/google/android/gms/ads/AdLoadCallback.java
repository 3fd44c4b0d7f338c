package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads AdLoadCallback: the answer to a full-screen ad load. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
