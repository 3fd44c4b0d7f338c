package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads AdSize under its public name (`h` = BANNER). */
public class AdSize extends q5.AdSize {
    public static final AdSize h = new AdSize(320, 50);

    public AdSize(int width, int height) {
        super(width, height);
    }
}
