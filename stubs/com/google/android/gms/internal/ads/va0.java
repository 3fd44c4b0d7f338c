package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the Google Mobile Ads error log (`h` / `e`). */
public final class va0 {
    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
