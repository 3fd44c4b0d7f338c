package com.applovin.sdk;

/** Stand-in for the AppLovin SDK configuration handed to the init listener. */
public final class AppLovinSdkConfiguration {
}
