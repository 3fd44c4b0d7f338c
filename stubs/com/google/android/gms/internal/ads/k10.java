package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads mediation adapter handed to the native loader builder. */
public final class k10 {
}
