package ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

/** NativeAds under the name the splash uses. */
object NativeAdManager {
    val ad get() = NativeAds.ad
    val secondAd get() = NativeAds.secondAd
    val adLoading get() = NativeAds.adLoading
    val secondAdLoading get() = NativeAds.secondAdLoading

    fun showNativeAd1(activity: Activity, container: FrameLayout) = NativeAds.NativeAdController.showNativeAd(activity, container)

    fun loadNativeAd(context: Context) = NativeAds.NativeAdController.loadNativeAd(context)

    fun loadSecondNativeAd(context: Context) = NativeAds.NativeAdController.loadSecondNativeAd(context)
}
