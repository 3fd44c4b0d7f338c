package com.applovin.mediation;

/** Stand-in for the AppLovin MAX error. */
public final class MaxError {
    /**
     * Code and message are dropped here; the SDK's MaxError reports them through getCode and
     * getMessage.
     */
    public MaxError(int code, String message) {
    }
}
