package com.facebook.ads;

/** Stand-in for the Facebook Audience Network AdSettings: keeps the data processing options. */
public final class AdSettings {
    public static String[] dataProcessingOptions = new String[0];

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
