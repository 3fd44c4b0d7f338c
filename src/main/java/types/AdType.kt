/*
 * Two constants passed to PendingAd.showAd to tell which result arrived.
 */
package types

/** The kind of ad the splash hears about. */
enum class AdType {
    NATIVE,
    INTERSTITIAL
}
