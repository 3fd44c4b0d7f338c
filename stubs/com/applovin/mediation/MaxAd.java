package com.applovin.mediation;

/** Stand-in for the AppLovin MAX ad. */
public interface MaxAd {
}
