package z5;

/** Stand-in for the Google Mobile Ads InterstitialAdLoadCallback: `d` failed, `f` loaded. */
public abstract class b_2 {
    public void d(q5.j_2 error) {
    }

    public void f(Object ad) {
    }
}
