package w5;

import android.content.Context;

import com.google.android.gms.internal.ads.k10;

/** Stand-in for the Google Mobile Ads native loader builder factory (`d(ctx, false)` gives the builder, a g0_2). */
public final class j_2 {
    private final String adUnitId;

    public j_2(Object clientFactory, Context context, String adUnitId, k10 adapter) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new g0_2(adUnitId);
    }
}
