package listeners;

import types.AdType;

/** The one waiting for the splash's ad results; AdManager2 calls showAd once each gate opens. */
public interface PendingAd {
    void showAd(AdType type);
}
