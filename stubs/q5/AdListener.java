package q5;

/** Stand-in for the Google Mobile Ads banner AdListener: e loaded, d impression, O clicked. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void O() {
    }
}
