package types

/** The kind of ad the splash hears about (also named enums.AdState). */
enum class AdType {
    NATIVE,
    INTERSTITIAL
}
