package com.applovin.mediation;

/** Stand-in for the AppLovin MAX error. */
public final class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
