package w5;

/** Stand-in for the Google Mobile Ads empty loader client, used when building the native loader fails. */
public final class d3_2 {
}
