package com.facebook.ads;

/** Stand-in for the Facebook Audience Network AdSettings: the data processing options go nowhere. */
public final class AdSettings {
    /**
     * Does nothing here; the real SDK keeps the options.
     */
    public static void setDataProcessingOptions(String[] options) {
    }
}
