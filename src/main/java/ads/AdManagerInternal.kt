package ads

import android.content.Context

/** AnalyticsHolder under the name AdManager uses. */
object AdManagerInternal {
    val eventListener get() = AnalyticsHolder.eventListener

    fun canLoadAds(context: Context) = AnalyticsHolder.canShowAds(context)

    fun colorOrDefault(value: String, fallback: String): String = AnalyticsHolder.stringOrDefault(value, fallback)
}
