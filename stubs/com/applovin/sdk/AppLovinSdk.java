package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the AppLovin SDK: initializeSdk reports completion later on the main looper. */
public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String provider) {
        this.mediationProvider = provider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Always reports success with an empty configuration on the next main-looper pass; the
        // real SDK first completes its own setup.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
