/*
 * Holds three numbered slots each for AdMob interstitial and native ads in shared mutable fields,
 * loads them under config gates and shared request limits, and renders or shows them on demand.
 * Each loader raises its slot's loading flag, sends a request, and on the result clears the flag
 * and fills or empties the slot. The show methods read the slots in order 1, 2, 3 and start new
 * requests for lower-numbered slots that are idle. A native ad moves into displayedNativeAd when
 * its impression is recorded, so the last shown ad can be reused once all slots are empty. An
 * interstitial slot is cleared when its ad is dismissed, and that slot is then reloaded.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import tasks.ShowFirstDelayed
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader as AdMobLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R

import config.AdConfig
import databinding.NativeAdFrameBinding
import tasks.ShowThirdDelayed
import tasks.ShowSecondDelayed

object AdManager {

    /**
     * Filled by the matching loader's OnNativeAdLoadedListener and cleared when an impression is
     * recorded; non-null means an ad is loaded and not yet counted as seen.
     */
    @JvmField
    var native1Ad: NativeAd? = null
    @JvmField
    var native2Ad: NativeAd? = null
    @JvmField
    var native3Ad: NativeAd? = null

    /**
     * True from the moment a request is sent until it loads or fails; the show methods check it so
     * they don't start a second request for the same slot. An early return in a loader leaves it
     * unchanged.
     */
    @JvmField
    var native1Loading = false
    @JvmField
    var native2Loading = false
    @JvmField
    var native3Loading = false

    /**
     * One request budget shared by all three native slots, compared with adConfig.nativeAdLimit
     * before each request. Nothing in this file lowers it, so a limit of 4 allows four native
     * requests in total unless other code resets the count.
     */
    @JvmField
    var nativeLoadCount = 0
    @JvmField
    var adRequestCount = 0
    /**
     * The same kind of shared budget for interstitial requests, checked against
     * adConfig.interstitialAdLimit.
     */
    @JvmField
    var interstitialLoadCount = 0

    /**
     * Set only in its loader's onAdLoaded and cleared on load failure or dismissal;
     * showInterstitial picks the lowest-numbered non-null slot.
     */
    @JvmField
    var interstitial1Ad: InterstitialAd? = null
    @JvmField
    var interstitial2Ad: InterstitialAd? = null
    @JvmField
    var interstitial3Ad: InterstitialAd? = null

    @JvmField
    var interstitial1Loading = false
    @JvmField
    var interstitial2Loading = false
    @JvmField
    var interstitial3Loading = false

    /**
     * The most recent dialog built by showLoadingDialog; nothing in this file dismisses it.
     */
    @JvmField
    var loadingDialog: AlertDialog? = null
    /**
     * The native ad whose impression was recorded last; showNativeAd falls back to it when no slot
     * is filled, so one ad can be placed again.
     */
    @JvmField
    var displayedNativeAd: NativeAd? = null

    /** The one ad config, AdManager2's. */
    val adConfig: AdConfig
        get() = AdManager2.adConfig


    object AdLoader{


        @JvmStatic
        fun loadInterstitial1(context: Context, callback: (Boolean) -> Unit) {
            // This gate is shared by every loader. adStatus is lowercased first, so "OFF" or "Off"
            // also stop it. Each early return skips the callback and leaves the loading flag as it
            // was, so a caller waiting on the callback gets no answer.
            val loadingStatus = adConfig.adStatus.lowercase()
            if (loadingStatus == "off") return
            if (AdHelper.canShowAds(context).not()) return
            if (adConfig.adsDisabled) return
            // Example: with a limit of 3 and a count of 2, the request goes out and the count
            // becomes 3; on the next call 3 > 3 is false, so the method returns silently.
            if (adConfig.interstitialAdLimit > interstitialLoadCount) {
                val adRequest = AdRequest.Builder().build()
                // The count and the flag change before the async request starts, so a second call
                // made before the result arrives already sees the higher count and the busy flag.
                interstitialLoadCount++
                interstitial1Loading = true

                InterstitialAd.load(
                    context,
                    adConfig.interstitial1AdUnitId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        // Emptying the slot and clearing the flag let a later showInterstitial
                        // call request this slot again.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            callback(false)
                            interstitial1Ad = null
                            interstitial1Loading = false
                        }

                        // callback(true) runs before the ad is stored, so code inside it cannot
                        // show this ad yet.
                        override fun onAdLoaded(ad: InterstitialAd) {
                            callback(true)
                            interstitial1Loading = false
                            interstitial1Ad = ad
                        }
                    })
            }
        }

        /**
         * Same flow as loadInterstitial1, using slot 2 and its ad unit; callback(true) here also
         * runs before interstitial2Ad is set.
         */
        @JvmStatic
        public fun loadInterstitial2(context: Context, callback: (Boolean) -> Unit) {
            val loadingStatus = adConfig.adStatus.lowercase()
            if (loadingStatus == "off") return
            if (AdHelper.canShowAds(context).not()) return
            if (adConfig.adsDisabled) return
            if (adConfig.interstitialAdLimit > interstitialLoadCount) {
                val adRequest = AdRequest.Builder().build()
                interstitialLoadCount++
                interstitial2Loading = true

                InterstitialAd.load(
                    context,
                    adConfig.interstitial2AdUnitId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            callback(false)
                            interstitial2Ad = null
                            interstitial2Loading = false
                        }

                        override fun onAdLoaded(ad: InterstitialAd) {
                            callback(true)
                            interstitial2Loading = false
                            interstitial2Ad = ad
                        }
                    })
            }
        }

        /**
         * Same flow for slot 3 and its ad unit.
         */
        @JvmStatic
        fun loadInterstitial3(context: Context, callback: (Boolean) -> Unit) {
            val loadingStatus = adConfig.adStatus.lowercase()
            if (loadingStatus == "off") return
            if (AdHelper.canShowAds(context).not()) return
            if (adConfig.adsDisabled) return
            if (adConfig.interstitialAdLimit > interstitialLoadCount) {
                val adRequest = AdRequest.Builder().build()
                interstitialLoadCount++
                interstitial3Loading = true

                InterstitialAd.load(
                    context,
                    adConfig.interstitial3AdUnitId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            callback(false)
                            interstitial3Ad = null
                            interstitial3Loading = false
                        }

                        override fun onAdLoaded(ad: InterstitialAd) {
                            callback(true)
                            interstitial3Loading = false
                            interstitial3Ad = ad
                        }
                    })
            }
        }


        @JvmStatic
        public  fun loadNative1(context: Context, callback: (Boolean) -> Unit) {
            // Logs the ad unit id before the gates, so the line appears even when no request is
            // made.
            Log.i("MyKey", "loadNativeAd1: ${adConfig.native1AdUnitId}")


            val loadingStatus = adConfig.adStatus.lowercase()
            if (loadingStatus == "off") return
            if (AdHelper.canShowAds(context).not()) return
            if (adConfig.adsDisabled) return
            if (adConfig.nativeAdLimit > nativeLoadCount) {
                nativeLoadCount++
                native1Loading = true

                // Build the native ad loader for this ad unit and attach its listeners
                val builder = AdMobLoader.Builder(context, adConfig.native1AdUnitId)
                // This listener is where the ad object is stored; the AdListener below only
                // reports success or failure and logs events.
                builder.forNativeAd(NativeAd.OnNativeAdLoadedListener { nativeAd -> native1Ad = nativeAd })

                val adListener = object : AdListener() {
                    override fun onAdClicked() {
                        // Both event names are logged for every click, whatever screen shows the
                        // ad; the other two native loaders log the same pair.
                        AdHelper.eventListener.logEvent("Splash_Native_Clicked")
                        AdHelper.eventListener.logEvent("Native_Clicked")
                    }

                    override fun onAdImpression() {
                        // Moving the ad to displayedNativeAd frees slot 1, so showNativeAd stops
                        // offering an ad already seen but can still reuse it in its fallback
                        // branch.
                        if (native1Ad != null) {
                            displayedNativeAd = native1Ad
                            native1Ad = null
                        }
                        AdHelper.eventListener.logEvent("Splash_Native_Impression")
                        AdHelper.eventListener.logEvent("Native_Impression")

                        Log.i("MyKey", "loadNativeAd1: calling impression")
                        // Refills slot 1 as soon as its ad is seen, with a no-op callback. This
                        // call goes through the same gates and limit, so once nativeLoadCount
                        // reaches the limit the slot stays empty.
                        loadNative1(context) { }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.i("MyKey", "loadNativeAd1 failed: ${error.message}")
                        // Clearing the flag lets the next showNativeAd call request slot 1 again.
                        native1Loading = false
                        callback(false)
                    }

                    override fun onAdLoaded() {
                        Log.i("MyKey", "loadNativeAd1: Ad loaded")
                        native1Loading = false
                        callback(true)
                    }
                }
                builder.withAdListener(adListener)

                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }




        @JvmStatic
        fun loadNative2(context: Context, callback: (Boolean) -> Unit) {
            val loadingStatus = adConfig.adStatus.lowercase()
            if (loadingStatus == "off") return
            if (AdHelper.canShowAds(context).not()) return
            if (adConfig.adsDisabled) return
            if (adConfig.nativeAdLimit > nativeLoadCount) {
                nativeLoadCount++
                native2Loading = true

                // Build the native ad loader for this ad unit and attach its listeners
                val builder = AdMobLoader.Builder(context, adConfig.native2AdUnitId)
                builder.forNativeAd(NativeAd.OnNativeAdLoadedListener { nativeAd -> native2Ad = nativeAd })

                val adListener = object : AdListener() {


                    override fun onAdClicked() {
                        AdHelper.eventListener.logEvent("Splash_Native_Clicked")
                        AdHelper.eventListener.logEvent("Native_Clicked")
                    }

                    override fun onAdImpression() {
                        // Same handoff as slot 1: the seen ad becomes displayedNativeAd and slot 2
                        // is requested again.
                        if (native2Ad != null) {
                            displayedNativeAd = native2Ad
                            native2Ad = null
                        }

                        AdHelper.eventListener.logEvent("Splash_Native_Impression")
                        AdHelper.eventListener.logEvent("Native_Impression")

                        loadNative2(context) { }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        native2Loading = false
                        callback(false)
                    }

                    override fun onAdLoaded() {
                        native2Loading = false
                        callback(true)
                    }
                }
                builder.withAdListener(adListener)

                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }

        @JvmStatic
        fun loadNative3(context: Context, callback: (Boolean) -> Unit) {
            val loadingStatus = adConfig.adStatus.lowercase()
            if (loadingStatus == "off") return
            if (AdHelper.canShowAds(context).not()) return
            if (adConfig.adsDisabled) return
            if (adConfig.nativeAdLimit > nativeLoadCount) {
                nativeLoadCount++
                native3Loading = true

                // Build the native ad loader for this ad unit and attach its listeners
                val builder = AdMobLoader.Builder(context, adConfig.native3AdUnitId)
                builder.forNativeAd(NativeAd.OnNativeAdLoadedListener { nativeAd -> native3Ad = nativeAd })

                val adListener = object : AdListener() {


                    override fun onAdClicked() {
                        AdHelper.eventListener.logEvent("Splash_Native_Clicked")
                        AdHelper.eventListener.logEvent("Native_Clicked")
                    }

                    override fun onAdImpression() {
                        if (native3Ad != null) {
                            displayedNativeAd = native3Ad
                            native3Ad = null
                        }
                        AdHelper.eventListener.logEvent("Splash_Native_Impression")
                        AdHelper.eventListener.logEvent("Native_Impression")

                        loadNative3(context) { }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        native3Loading = false
                        callback(false)
                    }

                    override fun onAdLoaded() {
                        native3Loading = false
                        callback(true)
                    }
                }
                builder.withAdListener(adListener)

                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
        /**
         * Inflates a NativeAdView, fills and registers its asset views from nativeAd, and makes it
         * the only child of layout. The CTA button tint comes from the adData argument and its
         * text color from the shared adConfig.
         */
        @SuppressLint("InflateParams")
        @JvmStatic
        public  fun populateNativeAd(context: Context, adData: AdConfig, nativeAd: NativeAd, layout: FrameLayout) {
            layout.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(context)

            // Only the exact, case-sensitive value "bcta" picks admob_native_bottom; any other
            // value picks admob_native_top. The cast throws ClassCastException if the chosen
            // layout's root is not a NativeAdView.
            val adViewBinding = inflater.inflate(
                if (adConfig.nativeLayoutType == "bcta") R.layout.admob_native_bottom else R.layout.admob_native_top,
                null
            ) as NativeAdView



            val headlineView = adViewBinding.findViewById<TextView>(R.id.my_ad_headline).apply {
                text = nativeAd.headline
            }
            // Assigning each asset view to the NativeAdView lets the SDK treat it as part of the
            // ad; the text is filled in before it is registered.
            adViewBinding.headlineView = headlineView

            adViewBinding.bodyView =
                adViewBinding.findViewById<TextView>(R.id.my_ad_body).apply {
                    text = nativeAd.body
                }

            // The media view is registered empty; setNativeAd below gives it the ad's media.
            adViewBinding.mediaView = adViewBinding.findViewById(R.id.my_ad_media)

            val nativeIcon = adViewBinding.findViewById<ImageView>(R.id.my_ad_icon)
            // An icon is optional: without one, the ImageView keeps its state from the layout and
            // is not registered as iconView.
            if (nativeAd.icon != null) {
                val icon = nativeAd.icon!!
                nativeIcon.setImageDrawable(icon.drawable)
                adViewBinding.iconView = nativeIcon

            }

            adViewBinding.findViewById<Button>(R.id.my_ad_call_to_action_button).apply {
                // Color.parseColor throws IllegalArgumentException on a string that is not a
                // color; "#000000" parses to opaque black.
                backgroundTintList = ColorStateList.valueOf(Color.parseColor(AdHelper.colorOrDefault(adData.ctaButtonColor, "#000000")))
                setTextColor(Color.parseColor(AdHelper.colorOrDefault(adConfig.ctaTextColor, "#ffffff")))
            }
            adViewBinding.callToActionView = adViewBinding.findViewById(R.id.my_ad_call_to_action_button)

            // Called only after every asset view is assigned, so the ad is bound to the whole
            // view.
            adViewBinding.setNativeAd(nativeAd)

            // Removing earlier children leaves exactly one ad view in the frame; the view was
            // inflated with no parent, so addView accepts it.
            layout.removeAllViews()
            layout.addView(adViewBinding)
            layout.visibility = View.VISIBLE
        }
        /**
         * Same rendering as populateNativeAd, but it wraps the ad view in a NativeAdFrameBinding
         * and takes both button colors from adConfig.
         */
        @SuppressLint("InflateParams")
        @JvmStatic
        fun populateNativeAdInActivity(context: FragmentActivity, nativeAd: NativeAd, layout: FrameLayout) {
            // Two inflaters are made from the same context: this one builds the wrapper binding,
            // and the second builds the ad view.
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = NativeAdFrameBinding.inflate(layoutInflater)
            val inflater = LayoutInflater.from(context)
            val adViewBinding = inflater.inflate(
                if (adConfig.nativeLayoutType == "bcta") R.layout.admob_native_bottom else R.layout.admob_native_top,
                null
            ) as NativeAdView



            val headlineView = adViewBinding.findViewById<TextView>(R.id.my_ad_headline).apply {
                text = nativeAd.headline
            }
            adViewBinding.headlineView = headlineView

            adViewBinding.bodyView =
                adViewBinding.findViewById<TextView>(R.id.my_ad_body).apply {
                    text = nativeAd.body
                }

            adViewBinding.mediaView = adViewBinding.findViewById(R.id.my_ad_media)

            val nativeIcon = adViewBinding.findViewById<ImageView>(R.id.my_ad_icon)
            if (nativeAd.icon != null) {
                val icon = nativeAd.icon!!
                nativeIcon.setImageDrawable(icon.drawable)
                adViewBinding.iconView = nativeIcon

            }

            adViewBinding.findViewById<Button>(R.id.my_ad_call_to_action_button).apply {
                backgroundTintList = ColorStateList.valueOf(Color.parseColor(AdHelper.colorOrDefault(adConfig.ctaButtonColor, "#000000")))
                setTextColor(Color.parseColor(AdHelper.colorOrDefault(adConfig.ctaTextColor, "#ffffff")))
            }
            adViewBinding.callToActionView = adViewBinding.findViewById(R.id.my_ad_call_to_action_button)

            // Binds the ad after all its asset views are registered, as in populateNativeAd.
            adViewBinding.setNativeAd(nativeAd)

            // The ad view goes into binding.adContainer. What gets attached to layout is binding.root, not the
            // ad view itself.
            val adContainer: ViewGroup = binding.adContainer
            adContainer.removeAllViews()
            adContainer.addView(adViewBinding)
            layout.removeAllViews()
            layout.addView(binding.root)
            layout.visibility = View.VISIBLE
        }
        /**
         * Uses the first ready slot in order 1, 2, 3. For that slot it shows the loading dialog,
         * attaches content callbacks, and posts a task that runs after 1500 ms. In those branches
         * the callback runs only from onAdDismissedFullScreenContent, with true; if no slot is
         * ready it runs at once with false.
         */
        @JvmStatic
        fun showInterstitial(context: Activity, callback: (Boolean) -> Unit) {
            when {
                interstitial1Ad != null -> {
                    AdLoader.showLoadingDialog(context)
                    // The content callback is attached before the delayed task runs, so events
                    // from showing the ad reach these handlers.
                    interstitial1Ad?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            AdHelper.eventListener.logEvent("Interstitial_Clicked")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // The slot is cleared before the reload, so a later call cannot pick
                            // the dismissed ad; the reload is still subject to the limit.
                            interstitial1Ad = null
                            callback(true);
                            AdLoader.loadInterstitial1(context) { }
                        }


                        override fun onAdImpression() {
                            AdHelper.eventListener.logEvent("Interstitial_Impression")
                        }
                    })
                    // The ad is not shown directly here. The posted task receives only the
                    // activity and a number, and runs 1500 ms later on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed(ShowFirstDelayed(context, 4), 1500)

                }

                interstitial2Ad != null -> {
                    AdLoader.showLoadingDialog(context)
                    interstitial2Ad?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            AdHelper.eventListener.logEvent("Interstitial_Clicked")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            interstitial2Ad = null
                            callback(true);

                            AdLoader.loadInterstitial2(context) { }
                        }


                        override fun onAdImpression() {
                            AdHelper.eventListener.logEvent("Interstitial_Impression")
                        }
                    })
                    Handler(Looper.getMainLooper()).postDelayed(ShowSecondDelayed(context, 5), 1500)
                    // Reaching slot 2 means slot 1 is empty. Example: slot 1 empty and idle, slot
                    // 2 ready → slot 2 is used and slot 1 is requested now.
                    if (interstitial1Loading.not()) {
                        AdLoader.loadInterstitial1(context) { }
                    }
                }

                interstitial3Ad != null -> {
                    AdLoader.showLoadingDialog(context)
                    interstitial3Ad?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            AdHelper.eventListener.logEvent("Interstitial_Clicked")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            interstitial3Ad = null
                            callback(true);
                            AdLoader.loadInterstitial3(context) { }
                        }


                        override fun onAdImpression() {
                            AdHelper.eventListener.logEvent("Interstitial_Impression")
                        }
                    })
                    Handler(Looper.getMainLooper()).postDelayed(ShowThirdDelayed(context, 2), 1500)
                    // Reaching slot 3 means slots 1 and 2 are empty, so each one that is not
                    // already loading gets a new request.
                    if (interstitial1Loading.not()) {
                        AdLoader.loadInterstitial1(context) { }
                    }
                    if (interstitial2Loading.not()) {
                        AdLoader.loadInterstitial2(context) { }
                    }
                }

                else -> {
                    // With no ad ready, the caller gets false at once, and each idle slot starts
                    // loading for a later call; the gates or the limit may block any of these
                    // requests.
                    callback(false);
                    if (interstitial1Loading.not()) {
                        AdLoader.loadInterstitial1(context) { }
                    }
                    if (interstitial2Loading.not()) {
                        AdLoader.loadInterstitial2(context) { }
                    }
                    if (interstitial3Loading.not()) {
                        AdLoader.loadInterstitial3(context) { }
                    }
                }
            }
        }

        @JvmStatic
        fun showLoadingDialog(context: Context) {

            // Inflated with no parent because the view becomes the dialog's content.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val rootView = inflater.inflate(R.layout.layout_ad_loading, null, false)
            // If findChildViewById returns null, this throws an error whose message includes the
            // resource name of R.id.loading.
            val loading = views.ViewLookup.findChildViewById(R.id.loading, rootView) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.loading))
                )
            // This cast requires the root of layout_ad_loading to be a ConstraintLayout.
            val root = rootView as ConstraintLayout

            Glide.with(context).load(R.drawable.loading_ad)
                .into(loading)

            // Set up the AlertDialog
            AlertDialog.Builder(context)
                .setView(root)
                .setCancelable(false)
                .create().apply {
                    // The field is set before show, so it always points to the newest dialog; an
                    // older dialog still on screen is dropped from the field without being
                    // dismissed.
                    loadingDialog = this
                    show()
                    // A transparent decor background means only the inflated layout is drawn,
                    // without the dialog's default panel behind it.
                    window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
                }
        }

        /**
         * Renders the first filled slot in order 1, 2, 3, then falls back to displayedNativeAd. An
         * ad stays in its slot until its impression is recorded, so two calls before that show the
         * same ad. The slot 1 branch requests nothing, because slot 1 reloads itself on
         * impression. Example: slot 3 ready, slot 1 loading, slot 2 idle → slot 3 is shown and
         * only slot 2 is requested.
         */
        @JvmStatic
        fun showNativeAd(context: Context, layout: FrameLayout) {
            when {
                native1Ad != null -> populateNativeAd(context, adConfig ,native1Ad!!, layout)

                native2Ad != null -> {
                    populateNativeAd(context, adConfig ,native2Ad!!, layout)
                    if (!native1Loading) {
                        loadNative1(context) { }
                    }
                }
                native3Ad != null -> {
                    populateNativeAd(context, adConfig ,native3Ad!!, layout)
                    if (native1Loading.not()) loadNative1(context) { }
                    if (native2Loading.not()) loadNative2(context) { }
                }
                // All three slots are empty here, so the last seen ad is shown again and each idle
                // slot is requested.
                displayedNativeAd != null -> {

                    populateNativeAd(context, adConfig ,displayedNativeAd!!, layout)
                    if (native1Loading.not()) loadNative1(context) { }
                    if (native2Loading.not()) loadNative2(context) { }
                    if (native3Loading.not()) loadNative3(context) { }

                }
                else -> {

                    // With nothing to show, layout is left as it was and only requests are
                    // started.
                    if (native1Loading.not()) loadNative1(context) { }
                    if (native2Loading.not()) loadNative2(context) { }
                    if (native3Loading.not()) loadNative3(context) { }
                }
            }
        }
        /**
         * Uses the same slot order and refill rules as showNativeAd. setLanguage is called before
         * rendering: with true when an ad is placed, with false when none is.
         */
        @JvmStatic
        fun showNativeAdInActivity(context: FragmentActivity, layout: FrameLayout, setLanguage: (Boolean) -> Unit) {

            when {
                native1Ad != null -> {

                    setLanguage(true)
                    populateNativeAdInActivity(context, native1Ad!!, layout)
                }
                native2Ad != null -> {
                    setLanguage(true)
                    populateNativeAdInActivity(context, native2Ad!!, layout)
                    if (native1Loading.not()) loadNative1(context) { }

                }
                native3Ad != null -> {
                    setLanguage(true)
                    populateNativeAdInActivity(context, native3Ad!!, layout)
                    if (native1Loading.not()) loadNative1(context) { }
                    if (native2Loading.not()) loadNative2(context) { }
                }
                displayedNativeAd != null -> {
                    setLanguage(true)
                    populateNativeAdInActivity(context, displayedNativeAd!!, layout)
                    if (native1Loading.not()) loadNative1(context) { }
                    if (native2Loading.not()) loadNative2(context) { }
                    if (native3Loading.not()) loadNative3(context) { }
                }
                else -> {
                    // false is passed only here, where no ad exists and layout is not touched.
                    setLanguage(false)

                    if (native1Loading.not()) loadNative1(context) { }
                    if (native2Loading.not()) loadNative2(context) { }
                    if (native3Loading.not()) loadNative3(context) { }
                }
            }
        }
    }
}
