/*
 * Final stage of the banner retry chain. It shows the loaded AdView and logs impressions and
 * clicks. It overrides no failure callback, so a failed load makes no further request and leaves
 * the container's visibility unchanged.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import listeners.AdEventListener;

public final class SimpleBannerListener extends AdListener
{

	public final FrameLayout container;
	public final AdView adView;

	public SimpleBannerListener(FrameLayout frameLayout, AdView adView)
	{
		this.container = frameLayout;
		this.adView = adView;
	}

	@Override
	public final void onAdLoaded()
	{
		FrameLayout frameLayout = this.container;
		// Clearing first leaves this banner as the container's only child.
		frameLayout.removeAllViews();
		frameLayout.addView(this.adView);
		frameLayout.setVisibility(View.VISIBLE);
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
			// Throws UninitializedPropertyAccessException when AdHelper.eventListener was never
			// set.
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
