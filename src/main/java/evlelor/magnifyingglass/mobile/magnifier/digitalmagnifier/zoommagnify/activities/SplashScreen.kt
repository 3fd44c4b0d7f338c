/*
 * Runs the launch screen: it inflates and checks the splash layout, starts native and interstitial
 * ad loads, initializes the ad SDKs, counts early sessions in preferences, fetches remote config
 * and applies the saved language. A coroutine fills the progress bar and then reveals the next
 * button, whose clicks go to StartButtonListener. onCreate registers the activity as
 * AdManager2.pendingAd and as AdHelper's event listener, so the ad code can reach showAd and
 * logEvent. Both of those need the binding, and setContentView creates it during onCreate.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities

import ads.AdManager
import ads.AdManager2
import ads.SdkInitCallback
import ads.SdkInitListener
import com.google.android.gms.ads.MobileAds
import ads.AdHelper
import ads.NativeAds
import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import listeners.AdEventListener
import listeners.PendingAd
import com.airbnb.lottie.LottieAnimationView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R
import databinding.SplashScreenBinding
import types.AdType
import views.ViewLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.StartButtonListener
import app.settings.AdConfigHolder.AdConfigLoader
import app.settings.MagnifierPrefs
import app.settings.RemoteConfigFetchListener
import localization.LocaleAwareActivity

@SuppressLint("CustomSplashScreen")
class SplashScreen : LocaleAwareActivity(), PendingAd, AdEventListener {

    /**
     * Inflates the layout without a parent and looks up seven views in a fixed order. Each nested
     * check first sets missingId to the view it is about to look up, so the thrown message names
     * the first view that is absent. Only the button, native container, progress bar and
     * please-wait text go into the binding; the image, animation and title must exist but are not
     * kept.
     */
    val binding : SplashScreenBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_splash_screen, null, false)
        // id of the view currently being looked up, reported if it is missing
        var missingId = R.id.button_next_from_splash
        val button = ViewLookup.findChildViewById(R.id.button_next_from_splash, view) as Button?
        if (button != null) {
            missingId = R.id.image_file
            if (ViewLookup.findChildViewById(R.id.image_file, view) as ImageView? != null) {
                missingId = R.id.lottieAnimationView
                if (ViewLookup.findChildViewById(R.id.lottieAnimationView, view) as LottieAnimationView? != null) {
                    missingId = R.id.nativeContainerzz
                    val container = ViewLookup.findChildViewById(R.id.nativeContainerzz, view) as FrameLayout?
                    if (container != null) {
                        missingId = R.id.progressbar_loading
                        val progressBar = ViewLookup.findChildViewById(R.id.progressbar_loading, view) as ProgressBar?
                        if (progressBar != null) {
                            missingId = R.id.tv_mag_title
                            if (ViewLookup.findChildViewById(R.id.tv_mag_title, view) as TextView? != null) {
                                missingId = R.id.tv_please_wait
                                val pleaseWait = ViewLookup.findChildViewById(R.id.tv_please_wait, view) as TextView?
                                if (pleaseWait != null) {
                                    return@lazy SplashScreenBinding(view as ConstraintLayout, button, container, progressBar, pleaseWait)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the progress bar is missing,
        // missingId holds progressbar_loading and the exception names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AdConfigLoader.load(this)
        super.onCreate(savedInstanceState)
        Log.d("NativeComplete", "onResume: Called from create")

        // Reading binding here runs the lazy block, so a layout that lacks a required view throws
        // during onCreate rather than later in showAd.
        setContentView(binding.root)

        // ad events are forwarded to the analytics logger
        AdHelper.eventListener = this
        // This activity receives the state callbacks, and showAd touches its binding.
        AdManager2.pendingAd = this

        // Each load's result is handed to AdManager2 with its slot number 1 to 3, which keeps the
        // three native and three interstitial results apart.
        AdManager.AdLoader.loadNative1(this) { AdManager2.AdLoader.onNativeResult(1, it) }
        AdManager.AdLoader.loadNative2(this) { AdManager2.AdLoader.onNativeResult(2, it) }
        AdManager.AdLoader.loadNative3(this) { AdManager2.AdLoader.onNativeResult(3, it) }
        AdManager.AdLoader.loadInterstitial1(this) { AdManager2.AdLoader.onInterstitialResult(1, it) }
        AdManager.AdLoader.loadInterstitial2(this) { AdManager2.AdLoader.onInterstitialResult(2, it) }
        AdManager.AdLoader.loadInterstitial3(this) { AdManager2.AdLoader.onInterstitialResult(3, it) }

        val app: Context = application
        // The mediation provider is set on the AppLovin instance before initializeSdk is called
        // with the same application context.
        AppLovinSdk.getInstance(app.applicationContext).mediationProvider = AppLovinMediationProvider.MAX
        AdSettings.setDataProcessingOptions(arrayOf())
        MobileAds.initialize(this, SdkInitCallback())
        AppLovinSdk.initializeSdk(app.applicationContext) {
            SdkInitListener(this).onSdkInitialized(it)

        }

        // counts the first five sessions and logs each one once
        val sessionCount = MagnifierPrefs.PrefsUtil.getStringOr("Session_Value_Downloader", "0").toInt()
        // The count is stored as a string and parsed with toInt, so a non-numeric stored value
        // throws here. Worked case: a stored "2" selects Third_Session and writes "3". Once the
        // value reaches 5, no branch writes, so the count stays at 5 and the name is empty.
        val sessionName = when (sessionCount) {
            0 -> {
                MagnifierPrefs.PrefsUtil.putString2("Session_Value_Downloader", (sessionCount + 1).toString())
                "First_Session"
            }
            1 -> {
                MagnifierPrefs.PrefsUtil.putString2("Session_Value_Downloader", (sessionCount + 1).toString())
                "Second_Session"
            }
            2 -> {
                MagnifierPrefs.PrefsUtil.putString2("Session_Value_Downloader", (sessionCount + 1).toString())
                "Third_Session"
            }
            3 -> {
                MagnifierPrefs.PrefsUtil.putString2("Session_Value_Downloader", (sessionCount + 1).toString())
                "Fourth_Session"
            }
            4 -> {
                MagnifierPrefs.PrefsUtil.putString2("Session_Value_Downloader", (sessionCount + 1).toString())
                "Fifth_Session"
            }
            else -> ""
        }
        if (sessionName != "") {
            Log.d("sessionName", sessionName)
            AnalyticsLogger.firebaseAnalytics.logEvent(sessionName, Bundle())
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Passing the activity to addOnCompleteListener ties the listener to its lifecycle; the
        // listener gets the same remote config instance and this activity.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, RemoteConfigFetchListener(remoteConfig, this))


        AnalyticsLogger.log("Splash_View")


        val prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)


        // The default covers a missing key. A stored null or empty value also falls to the English
        // branch, so switchLanguage always receives a non-empty code.
        val lang = prefs.getString("defLang", "en")

        if (lang != "en" && !lang.isNullOrEmpty()){
            switchLanguage(lang)
        }
        else{
            switchLanguage("en")
        }

       supportActionBar?.hide()

        binding.buttonNext.setOnClickListener(StartButtonListener(this))


        // Each step adds 1 to the bar's starting progress and waits 80 ms, so a bar that starts at
        // 0 reaches 100 after 100 steps, about 8 seconds. The coroutine belongs to lifecycleScope,
        // so it stops when the activity is destroyed and the button is then not revealed by this
        // path.
        lifecycleScope.launch(Dispatchers.IO) {
                while (binding.progressBar.progress < 100) {
                    binding.progressBar.progress += 1
                    delay(80)
                }
            // The visibility and text changes are made on the main thread.
            withContext(Dispatchers.Main) {
                    binding.buttonNext.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.tvPleaseWait.text = resources.getString(R.string.this_action_may_contain_ads)
                    binding.tvPleaseWait.visibility = View.VISIBLE
                }
        }

    }



    /**
     * Only the NATIVE state touches the native container. Every other state reveals the same
     * controls the progress loop reveals when it finishes.
     */
    override fun showAd(state: AdType) {

        when(state) {
            AdType.NATIVE ->  {
                val container = binding.nativeContainer
                AdHelper.eventListener.logEvent("Splash_Inflater_Ran")
                // Native sources are tried in order: the three AdManager slots, then the two
                // NativeAds ads, then displayedNativeAd. Each fallback logs a failure and
                // refills only the slots not already loading, so no slot gets a second request.
                if (AdManager.native1Ad != null || AdManager.native2Ad != null || AdManager.native3Ad != null)
                    // First choice: an ad in an AdManager slot is shown, with no failure event and
                    // no new requests.
                    AdManager.AdLoader.showNativeAd(this,container)
                else if (NativeAds.ad != null || NativeAds.secondAd != null) {
                        AdHelper.eventListener.logEvent("Splash_Inflater_Failure")
                        NativeAds.NativeAdController.showNativeAd(this,container)
                        if (!AdManager.native1Loading)
                        AdManager.AdLoader.loadNative1(this) { }
                        if (!AdManager.native2Loading)
                        AdManager.AdLoader.loadNative2(this) { }
                        if (!AdManager.native3Loading)
                            AdManager.AdLoader.loadNative3(this) { }
                    }
                else if (AdManager.displayedNativeAd != null) {
                    AdHelper.eventListener.logEvent("Splash_Inflater_Failure")
                    AdManager.AdLoader.showNativeAd(this,container)
                    if (!AdManager.native1Loading)
                    AdManager.AdLoader.loadNative1(this) { }
                    if (!AdManager.native2Loading)
                    AdManager.AdLoader.loadNative2(this) { }
                    if (!AdManager.native3Loading)
                        AdManager.AdLoader.loadNative3(this) { }
                }else {
                    // No source has an ad, so nothing is placed in the container. All five sources
                    // are requested, skipping any that are already loading, so a later call can
                    // find an ad.
                    AdHelper.eventListener.logEvent("Splash_Inflater_Failure")
                    if (!AdManager.native1Loading)
                    AdManager.AdLoader.loadNative1(this) { }
                    if (!AdManager.native2Loading)
                    AdManager.AdLoader.loadNative2(this) { }
                    if (!AdManager.native3Loading)
                        AdManager.AdLoader.loadNative3(this) { }
                    if (!NativeAds.adLoading)
                        NativeAds.NativeAdController.loadNativeAd(this)
                    if (!NativeAds.secondAdLoading)
                        NativeAds.NativeAdController.loadSecondNativeAd(this)
                }
            }

            else -> {
                // Any other state: show the next button right away
                AnalyticsLogger.log("Callback_Matched")
                binding.buttonNext.visibility = View.VISIBLE
                // INVISIBLE keeps the bar's layout space, unlike the GONE the loop sets. If the
                // loop is still running, it sets GONE when it reaches 100.
                binding.progressBar.visibility = View.INVISIBLE
                binding.tvPleaseWait.text = this.resources.getString(R.string.this_action_may_contain_ads)
                binding.tvPleaseWait.visibility = View.VISIBLE
            }
        }
    }

    private object IgnoreBooleanCallback : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }

    /**
     * onCreate set AdHelper.eventListener to this activity, so the Splash_Inflater events logged
     * in showAd arrive here and are passed to AnalyticsLogger.
     */
    override fun logEvent(eventName: String) {
        AnalyticsLogger.log(eventName)
    }




}
