package u5;

/** Stand-in for the Google Mobile Ads InitializationStatus. */
public final class InitializationStatus {
}
