package ads

import callbacks.AdStateListener

/** Holds the splash as the listener of the ad results: the same value as AdManager2.pendingAd. */
object AdCallbackHolder {
    var listener: AdStateListener?
        get() = AdManager2.pendingAd as AdStateListener?
        set(value) {
            AdManager2.pendingAd = value
        }
}
