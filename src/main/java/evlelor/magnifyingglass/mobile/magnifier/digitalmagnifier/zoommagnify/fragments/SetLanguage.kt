/*
 * Language picker screen that binds its required views, fills a native ad slot from whichever
 * cached ad is ready and checks the radio button for the current locale. onCreateView builds a
 * LanguageBinding or throws, naming the first missing view. onViewCreated then reads that binding,
 * so it depends on onCreateView having succeeded first. The ad step picks one source in a fixed
 * order, shows it or reports failure through the callback, and starts reloads for the caches it
 * checks. Only after the current language is checked does the fragment attach its change listener.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import ads.AdManager
import app.settings.AdConfigHolder
import ads.AdHelper
import ads.NativeAds
import analytics.AnalyticsLogger
import app.gallery.LanguageChangeListener
import app.gallery.LanguageResetClickListener
import app.gallery.LanguageNativeAdCallback
import databinding.NativeAdFrameBinding
import com.google.android.material.appbar.AppBarLayout
import androidx.navigation.fragment.NavHostFragment
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity
import databinding.LanguageBinding
import localization.LocaleHelper
import views.ViewLookup

class SetLanguage : Fragment() {
    /**
     * Assigned only when every required view is found in onCreateView; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LanguageBinding

    /**
     * Resolved on first access, so the fragment must be hosted by a NavHostFragment by the time
     * anything reads it.
     */
    val controller by lazy { NavHostFragment.findNavController(this) }

    /** The listeners' name for the controller's lazy value. */
    @JvmField
    val lazyBinding = lazy { controller }

    /**
     * Inflated with attachToRoot false, so the container only supplies layout params and the
     * caller attaches the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_set_language, container, false)
        // Binds the layout, stopping at the first required view that is missing
        var missingId = R.id.appBarLayout
        // missingId is set before each lookup, so when a lookup returns null it already holds that
        // view's id; for example, a missing radio group leaves it at R.id.radioGroup and the
        // exception names that view.
        if ((ViewLookup.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?) != null) {
            missingId = R.id.nativeContainerzz
            val nativeContainerzz = ViewLookup.findChildViewById(R.id.nativeContainerzz, view) as FrameLayout?
            if (nativeContainerzz != null) {
                missingId = R.id.radioGroup
                val radioGroup = ViewLookup.findChildViewById(R.id.radioGroup, view) as RadioGroup?
                if (radioGroup != null) {
                    missingId = R.id.rd_albanian
                    val albanian = ViewLookup.findChildViewById(R.id.rd_albanian, view) as RadioButton?
                    if (albanian != null) {
                        missingId = R.id.rd_arabic
                        val arabic = ViewLookup.findChildViewById(R.id.rd_arabic, view) as RadioButton?
                        if (arabic != null) {
                            missingId = R.id.rd_balgurian
                            val balgurian = ViewLookup.findChildViewById(R.id.rd_balgurian, view) as RadioButton?
                            if (balgurian != null) {
                                missingId = R.id.rd_catalan
                                val catalan = ViewLookup.findChildViewById(R.id.rd_catalan, view) as RadioButton?
                                if (catalan != null) {
                                    missingId = R.id.rd_english
                                    val english = ViewLookup.findChildViewById(R.id.rd_english, view) as RadioButton?
                                    if (english != null) {
                                        missingId = R.id.rd_french
                                        val french = ViewLookup.findChildViewById(R.id.rd_french, view) as RadioButton?
                                        if (french != null) {
                                            missingId = R.id.rd_spanish
                                            val spanish = ViewLookup.findChildViewById(R.id.rd_spanish, view) as RadioButton?
                                            if (spanish != null) {
                                                missingId = R.id.rd_turkish
                                                val turkish = ViewLookup.findChildViewById(R.id.rd_turkish, view) as RadioButton?
                                                if (turkish != null) {
                                                    missingId = R.id.rd_urdu
                                                    val urdu = ViewLookup.findChildViewById(R.id.rd_urdu, view) as RadioButton?
                                                    if (urdu != null) {
                                                        missingId = R.id.select_language_toolbar
                                                        if ((ViewLookup.findChildViewById(R.id.select_language_toolbar, view) as Toolbar?) != null) {
                                                            // The app bar and toolbar are only checked for
                                                            // presence and are not stored; the root must be a
                                                            // ConstraintLayout or this cast throws
                                                            // ClassCastException.
                                                            binding = LanguageBinding(
                                                                view as ConstraintLayout, nativeContainerzz, radioGroup,
                                                                albanian, arabic, balgurian, catalan, english, french,
                                                                spanish, turkish, urdu
                                                            )
                                                            // Logged only after a complete bind, never on the
                                                            // failure path.
                                                            AnalyticsLogger.log("AppLanguage_View")
                                                            return binding.root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName yields the
        // full package:type/entry form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        val activity = requireActivity()
        val nativeContainer = binding.nativeContainerzz
        // The callback gets true when an ad is placed in the container and false when no source
        // could supply one.
        val nativeAdCallback = LanguageNativeAdCallback(this) as (Boolean) -> Unit
        AdHelper.eventListener.logEvent("Native_Inflater_Ran")
        // Ad sources are tried in a fixed order: the three AdManager native slots, then the two
        // NativeAds ads, then AdManager.displayedNativeAd, and otherwise none.
        if (AdManager.native1Ad != null || AdManager.native2Ad != null || AdManager.native3Ad != null) {
            // In this branch the fragment starts no reloads itself; showing and refilling are left
            // to showNativeAdInActivity.
            AdManager.AdLoader.showNativeAdInActivity(activity, nativeContainer, nativeAdCallback)
        } else if (NativeAds.ad != null || NativeAds.secondAd != null) {
            AdHelper.eventListener.logEvent("Native_Inflater_Failure")
            // The string is the standard layout inflater service name, so the frame is inflated
            // with the activity's inflater.
            val systemService = activity.getSystemService("layout_inflater")
            val nativeAdLayout = NativeAdFrameBinding.inflate(systemService as LayoutInflater)
            val ad = NativeAds.ad
            val nativeLinearLayout = nativeAdLayout.root
            val nativeLayout = nativeAdLayout.adContainer
            // An ad already marked pending is skipped, and this branch marks it pending once
            // shown, so a second visit falls through to secondAd or to a false callback.
            if (ad != null && !NativeAds.adPending) {
                val adView = NativeAds.adView
                if (adView != null) {
                    // A view can have only one parent, and addView throws IllegalStateException
                    // otherwise, so the cached ad view is detached from wherever it was last
                    // shown.
                    val parent = adView.parent
                    if (parent != null) {
                        (parent as ViewGroup).removeView(adView)
                    }
                    // colorOrDefault supplies the fallback hex value; Color.parseColor throws
                    // IllegalArgumentException for any string it cannot parse.
                    adView.findViewById<Button>(R.id.native_cta).setBackgroundTintList(
                        ColorStateList.valueOf(Color.parseColor(AdHelper.colorOrDefault(AdConfigHolder.config.ctaColor, "#000000")))
                    )
                    adView.findViewById<Button>(R.id.native_cta).setTextColor(
                        Color.parseColor(AdHelper.colorOrDefault(AdConfigHolder.config.ctaTextColor, "#ffffff"))
                    )
                }
                // The ad view goes into the frame's inner container, then the frame's root
                // replaces whatever nativeContainer held before.
                val group = nativeLayout as FrameLayout
                group.removeAllViews()
                group.addView(NativeAds.adView)
                nativeContainer.removeAllViews()
                nativeContainer.addView(nativeLinearLayout as LinearLayout)
                nativeContainer.setVisibility(View.VISIBLE)
                NativeAds.adPending = true
                nativeAdCallback.invoke(true)
                // The shown ad has been used, so a replacement load starts at once.
                NativeAds.NativeAdController.loadNativeAd(activity)
            } else if (NativeAds.secondAd != null && !NativeAds.secondAdPending) {
                val secondAdView = NativeAds.secondAdView
                if (secondAdView != null) {
                    val parent = secondAdView.parent
                    if (parent != null) {
                        (parent as ViewGroup).removeView(secondAdView)
                    }
                    secondAdView.findViewById<Button>(R.id.native_cta).setBackgroundTintList(
                        ColorStateList.valueOf(Color.parseColor(AdHelper.colorOrDefault(AdConfigHolder.config.ctaColor, "#000000")))
                    )
                    secondAdView.findViewById<Button>(R.id.native_cta).setTextColor(
                        Color.parseColor(AdHelper.colorOrDefault(AdConfigHolder.config.ctaTextColor, "#ffffff"))
                    )
                }
                val group = nativeLayout as FrameLayout
                group.removeAllViews()
                group.addView(NativeAds.secondAdView)
                nativeContainer.removeAllViews()
                nativeContainer.addView(nativeLinearLayout as LinearLayout)
                nativeContainer.setVisibility(View.VISIBLE)
                NativeAds.secondAdPending = true
                nativeAdCallback.invoke(true)
                NativeAds.NativeAdController.loadSecondNativeAd(activity)
            } else {
                // Both NativeAds entries exist but are either absent or already pending, so the
                // slot is reported empty.
                nativeAdCallback.invoke(false)
            }
            // All three AdManager slots were empty to reach this branch, so each slot not already
            // loading is requested; the empty lambda ignores the load result.
            if (!AdManager.native1Loading) {
                AdManager.AdLoader.loadNative1(activity) { }
            }
            if (!AdManager.native2Loading) {
                AdManager.AdLoader.loadNative2(activity) { }
            }
            if (!AdManager.native3Loading) {
                AdManager.AdLoader.loadNative3(activity) { }
            }
        } else if (AdManager.displayedNativeAd != null) {
            AdHelper.eventListener.logEvent("Native_Inflater_Failure")
            AdManager.AdLoader.showNativeAdInActivity(activity, nativeContainer, nativeAdCallback)
            if (!AdManager.native1Loading) {
                AdManager.AdLoader.loadNative1(activity) { }
            }
            if (!AdManager.native2Loading) {
                AdManager.AdLoader.loadNative2(activity) { }
            }
            if (!AdManager.native3Loading) {
                AdManager.AdLoader.loadNative3(activity) { }
            }
        } else {
            // No source had anything ready: report failure and request every one of the five
            // sources that is not already loading.
            AdHelper.eventListener.logEvent("Native_Inflater_Failure")
            nativeAdCallback.invoke(false)
            if (!AdManager.native1Loading) {
                AdManager.AdLoader.loadNative1(activity) { }
            }
            if (!AdManager.native2Loading) {
                AdManager.AdLoader.loadNative2(activity) { }
            }
            if (!AdManager.native3Loading) {
                AdManager.AdLoader.loadNative3(activity) { }
            }
            if (!NativeAds.adLoading) {
                NativeAds.NativeAdController.loadNativeAd(activity)
            }
            if (!NativeAds.secondAdLoading) {
                NativeAds.NativeAdController.loadSecondNativeAd(activity)
            }
        }
        // Looked up again from the view because the binding does not hold the toolbar.
        val toolbar = view.findViewById<Toolbar>(R.id.select_language_toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        toolbar.setNavigationOnClickListener(LanguageResetClickListener(this))
        val mainActivity = requireActivity() as MainActivity
        // The returned delegate is not used here.
        mainActivity.getLocaleDelegate()
        val defaultLocale = LocaleHelper.getDefaultLocale(mainActivity)
        // Matches the full Locale.toString() form, so only a bare language code checks a button;
        // for example, "en_US" matches no case and leaves every button unchecked.
        when (LocaleHelper.getLocale(mainActivity, defaultLocale).toString()) {
            "sq" -> binding.albanian.setChecked(true)
            "ar" -> binding.arabic.setChecked(true)
            "bg" -> binding.balgurian.setChecked(true)
            "ca" -> binding.catalan.setChecked(true)
            "en" -> binding.english.setChecked(true)
            "es" -> binding.spanish.setChecked(true)
            "fr" -> binding.french.setChecked(true)
            "tr" -> binding.turkish.setChecked(true)
            "ur" -> binding.urdu.setChecked(true)
        }
        // Attached after the initial setChecked call, so checking the current language does not
        // fire the listener.
        binding.radioGroup.setOnCheckedChangeListener(LanguageChangeListener(this))
    }
}
