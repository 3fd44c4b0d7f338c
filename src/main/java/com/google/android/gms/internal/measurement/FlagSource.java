/*
 * Provides a singleton whose get returns itself and whose value is always Boolean.FALSE, so every
 * caller that reads the flag sees it off.
 */
package com.google.android.gms.internal.measurement;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();

    /** The flag source. */
    public FlagSource get() {
        return this;
    }

    /** The flag's value: off. */
    public Object value() {
        return Boolean.FALSE;
    }
}
