package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads AdRequest under its public name. */
public class AdRequest extends q5.AdRequest {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends q5.AdRequest.Builder {
        @Override
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
