/*
 * One callback method, keyed by AdType, lets the ad code notify the splash.
 */
package listeners;

import types.AdType;

/** The splash, waiting for its ad results: AdManager2 calls showAd once each gate opens. */
public interface PendingAd {
    void showAd(AdType type);
}
