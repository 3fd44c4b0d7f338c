package q5;

/** Stand-in for the Google Mobile Ads AdListener: e loaded, d impression, O clicked, c(error) failed. */
public abstract class c_2 {
    public void c(j_2 error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void O() {
    }
}
