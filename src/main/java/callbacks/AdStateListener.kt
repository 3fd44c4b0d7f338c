package callbacks

import listeners.PendingAd
import types.AdType

/** The splash's ad state callback: it is the PendingAd that AdManager2 tells. */
interface AdStateListener : PendingAd {
    fun onAdStateChanged(state: AdType)

    override fun showAd(type: AdType) = onAdStateChanged(type)
}
