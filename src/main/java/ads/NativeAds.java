/*
 * Buffers up to two AppLovin MAX native ads in static fields, each slot with its own ad, view and
 * flags. Both load methods apply the same gates, unit id and layout, and listener callbacks fill
 * the slots asynchronously. showNativeAd moves a buffered view into a container, marks it shown
 * and immediately requests that slot's replacement. While the first slot is reloading, the second
 * slot serves.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import app.settings.AdConfigHolder;

public final class NativeAds
{

    // The *Pending flags are set once the cached ad has been displayed and cleared when a new one loads
    public static MaxNativeAdView adView = null;
    public static boolean adPending = false;
    public static MaxAd ad = null;
    public static MaxNativeAdView secondAdView = null;
    public static boolean secondAdPending = false;
    public static MaxAd secondAd = null;
    /**
     * These are true from a load request until that request's success or failure callback clears
     * them.
     */
    public static boolean adLoading = false;
    public static boolean secondAdLoading = false;

    /**
     * Each load method writes only its own slot's fields, so the two slots fill and rotate
     * independently.
     */
    public static final class NativeAdController
    {
        public static void loadNativeAd(Context context)
        {
			Intrinsics.checkNotNullParameter(context, "context");
			// A Locale.ROOT lowercase compare makes any casing of "off" stop loading. Every early
			// return leaves the slot's current fields untouched.
			if (Intrinsics.areEqual(AdConfigHolder.config.adMode.toLowerCase(Locale.ROOT), "off"))
			{
				return;
			}
            if (!AdHelper.canShowAds(context))
			{
				return;
			}
			// An empty unit id skips the request instead of passing it to MaxNativeAdLoader.
			if (AdConfigHolder.config.nativeAdUnitId.length() == 0)
			{
				return;
			}
			if (AdConfigHolder.config.adDisabled)
			{
				return;
			}
            // A new loader per call, whose listener writes into the shared statics whenever its
            // callback fires.
            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AdConfigHolder.config.nativeAdUnitId, context);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener()
            {
                @Override
				public final void onNativeAdLoadFailed(String adUnitId, MaxError error)
                {
                    super.onNativeAdLoadFailed(adUnitId, error);
                    Log.i("MyError", "onNativeAdLoadFailed: " + adUnitId);
                    // Emptying the slot makes showNativeAd skip it, because ad is null, until a
                    // later load succeeds.
                    NativeAds.ad = null;
                    NativeAds.adView = null;
                    NativeAds.adLoading = false;
				}

                @Override
				public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd)
				{
                    super.onNativeAdLoaded(nativeAdView, maxAd);
                    NativeAds.ad = maxAd;
					NativeAds.adView = nativeAdView;
					// Clearing adPending marks the fresh ad as not yet displayed, making it
					// eligible for showNativeAd.
					NativeAds.adPending = false;
					NativeAds.adLoading = false;
				}
			});
			// Template view built from the configured layout id, as mapped by
			// AdHelper.maxNativeLayoutId.
			MaxNativeAdView nativeAdView = new MaxNativeAdView(AdHelper.maxNativeLayoutId(AdConfigHolder.config.nativeLayoutId), context);
            nativeAdLoader.loadAd(nativeAdView);
            NativeAds.adLoading = true;
            return;
        }

        /**
         * Same gates, unit id and layout as loadNativeAd, but results land in the second* fields.
         */
        public static void loadSecondNativeAd(Context context)
        {
			Intrinsics.checkNotNullParameter(context, "context");
			if (Intrinsics.areEqual(AdConfigHolder.config.adMode.toLowerCase(Locale.ROOT), "off"))
			{
				return;
			}
			if (!AdHelper.canShowAds(context))
			{
				return;
			}
			if (AdConfigHolder.config.nativeAdUnitId.length() == 0)
			{
				return;
			}
			if (AdConfigHolder.config.adDisabled)
			{
				return;
			}
            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AdConfigHolder.config.nativeAdUnitId, context);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener()
            {
                @Override
				public final void onNativeAdLoadFailed(String adUnitId, MaxError error)
                {
                    super.onNativeAdLoadFailed(adUnitId, error);
                    Log.i("MyError", "onNativeAdLoadFailed: " + adUnitId);
                    NativeAds.secondAd = null;
                    NativeAds.secondAdView = null;
                    NativeAds.secondAdLoading = false;
				}

                @Override
				public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd)
                {
                    super.onNativeAdLoaded(nativeAdView, maxAd);
                    NativeAds.secondAd = maxAd;
					NativeAds.secondAdView = nativeAdView;
					NativeAds.secondAdPending = false;
					NativeAds.secondAdLoading	= false;
				}
			});
			MaxNativeAdView nativeAdView = new MaxNativeAdView(AdHelper.maxNativeLayoutId(AdConfigHolder.config.nativeLayoutId), context);
            nativeAdLoader.loadAd(nativeAdView);
            secondAdLoading	= true;
            return;
        }

        /**
         * Prefers the first slot if it holds an undisplayed ad, otherwise the second. If neither
         * qualifies, nothing changes. For example, right after the first slot is shown, adPending
         * is true, so a repeat call uses the second slot until the first slot's reload succeeds.
         */
        public static void showNativeAd(Activity activity, FrameLayout frameLayout)
        {
			Intrinsics.checkNotNullParameter(activity, "activity");
			if (NativeAds.ad != null && !NativeAds.adPending)
			{
				MaxNativeAdView maxNativeAdView = NativeAds.adView;
				if (maxNativeAdView != null)
				{
					// A view can have only one parent, and addView throws IllegalStateException
					// otherwise. So the view is detached from any earlier container first.
					ViewParent parent = maxNativeAdView.getParent();
					if (parent != null)
					{
						ViewGroup viewGroup = (ViewGroup) parent;
						viewGroup.removeView(maxNativeAdView);
					}
					Button nativeCta = (Button) maxNativeAdView.findViewById(R.id.native_cta);
					// "#000000" and "#ffffff" are the fallbacks passed to AdHelper.colorOrDefault.
					// Color.parseColor throws IllegalArgumentException on a malformed string.
					nativeCta.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdHelper.colorOrDefault(AdConfigHolder.config.ctaBackgroundHex, "#000000"))));
					nativeCta.setTextColor(Color.parseColor(AdHelper.colorOrDefault(AdConfigHolder.config.ctaTextHex, "#ffffff")));
				}
				frameLayout.removeAllViews();
				frameLayout.addView(NativeAds.adView);
				frameLayout.setVisibility(View.VISIBLE);
				// Marking the slot shown stops the same ad from being placed twice; the reload's
				// success clears the flag.
				NativeAds.adPending = true;
				// The replacement is requested at once, so the next call can find a fresh ad
				// buffered.
				loadNativeAd(activity);
			}
			else if (NativeAds.secondAd != null && !NativeAds.secondAdPending)
			{
				MaxNativeAdView maxNativeAdView2 = secondAdView;
				if (maxNativeAdView2 != null)
				{
					ViewParent parent2 = maxNativeAdView2.getParent();
					if (parent2 != null)
					{
						ViewGroup viewGroup2 = (ViewGroup) parent2;
						viewGroup2.removeView(maxNativeAdView2);
					}
					Button nativeCta2 = (Button) maxNativeAdView2.findViewById(R.id.native_cta);
					nativeCta2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdHelper.colorOrDefault(AdConfigHolder.config.ctaBackgroundHex, "#000000"))));
					nativeCta2.setTextColor(Color.parseColor(AdHelper.colorOrDefault(AdConfigHolder.config.ctaTextHex, "#ffffff")));
				}
				frameLayout.removeAllViews();
				frameLayout.addView(NativeAds.secondAdView);
				frameLayout.setVisibility(View.VISIBLE);
				// Same rotation for the second slot: mark it shown, then request its own
				// replacement.
				NativeAds.secondAdPending = true;
				loadSecondNativeAd(activity);
			}
		}
    }
}
