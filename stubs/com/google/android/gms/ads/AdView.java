package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads AdView under its public name (the same banner view as q5.AdView). */
public class AdView extends q5.AdView {
    public AdView(Context context) {
        super(context);
    }
}
