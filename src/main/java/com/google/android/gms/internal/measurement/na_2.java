package com.google.android.gms.internal.measurement;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public final class na_2 {
    public static final na_2 d = new na_2();

    /** The flag source. */
    public na_2 E() {
        return this;
    }

    /** The flag's value: off. */
    public Object K() {
        return Boolean.FALSE;
    }
}
