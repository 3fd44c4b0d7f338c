/*
 * Second stage of the banner retry chain, attached to the banner that BannerAdListener requests
 * after a failure. A successful load swaps the view into the container and shows it. On failure it
 * makes one more request on secondBannerAdUnitId, handled by SimpleBannerListener, which does not
 * retry.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import listeners.AdEventListener;
import app.settings.AdConfigHolder;

public final class BannerLoadListener extends AdListener
{

	public final FrameLayout container;
	public final AdView adView;
	public final Activity activity;

	public BannerLoadListener(FrameLayout frameLayout, AdView adView, Activity activity2)
	{
		this.container = frameLayout;
		this.adView = adView;
		this.activity = activity2;
	}

	@Override
	public final void onAdLoaded()
	{
		FrameLayout frameLayout = this.container;
		frameLayout.removeAllViews();
		frameLayout.addView(this.adView);
		frameLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError)
	{
		Activity activity2 = this.activity;
		Intrinsics.checkNotNullParameter(activity2, "activity");
		FrameLayout frameLayout = this.container;
		Intrinsics.checkNotNullParameter(frameLayout, "container");
		// Any casing of "off" stops the retry, as do canShowAds returning false and adDisabled.
		// These exits leave the container's visibility as it was.
		String lowerCase = AdConfigHolder.config.adMode.toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
		if (Intrinsics.areEqual(lowerCase, "off") || !AdHelper.canShowAds(activity2))
		{
			return;
		}
		if (AdConfigHolder.config.adDisabled)
		{
			return;
		}
		else if (AdConfigHolder.config.bannerRequestLimit > AdManager.adRequestCount)
		{
			// For example, with a limit of 3 and a count of 2, this request runs and the count
			// becomes 3, so any further limit check fails.
			AdView adView = new AdView(activity2);
			adView.setAdUnitId(AdConfigHolder.config.secondBannerAdUnitId);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdListener(new SimpleBannerListener(frameLayout, adView));
			adView.loadAd(new AdRequest.Builder().build());
			AdManager.adRequestCount++;
		}
		else
		{
			// Hiding the container means a spent retry budget never leaves an empty, visible
			// banner slot.
			frameLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onAdImpression()
	{
		AdEventListener adEventListener = AdHelper.eventListener;
		if (adEventListener != null)
		{
			adEventListener.logEvent("Banner_Impression");
		}
		else
		{
			// Throws UninitializedPropertyAccessException if AdHelper.eventListener was never set.
			Intrinsics.throwUninitializedPropertyAccessException("eventListener");
			throw null;
		}
	}

	@Override
	public final void onAdClicked()
	{
		AdEventListener adEventListener = AdHelper.eventListener;
		if (adEventListener != null)
		{
			adEventListener.logEvent("Banner_Clicked");
		}
		else
		{
			Intrinsics.throwUninitializedPropertyAccessException("eventListener");
			throw null;
		}
	}
}
