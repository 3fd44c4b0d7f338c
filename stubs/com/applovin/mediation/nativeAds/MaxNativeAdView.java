package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the AppLovin MAX native ad view: inflates the given layout into itself. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(int layoutId, Context context) {
        super(context);
        View.inflate(context, layoutId, this);
    }
}
