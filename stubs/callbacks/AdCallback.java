package callbacks;

/** Stand-in for the Google Mobile Ads FullScreenContentCallback under its readable member names. */
public abstract class AdCallback extends ma.h_2 {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    @Override
    public void b() {
        onAdClicked();
    }

    @Override
    public void c() {
        onAdDismissed();
    }

    @Override
    public void e() {
        onAdImpression();
    }

    @Override
    public void g() {
        onAdLoaded();
    }
}
