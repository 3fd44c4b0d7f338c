package ma;

/** Stand-in for the Google Mobile Ads FullScreenContentCallback: `b` clicked, `c` dismissed, `e` impression, `g` shown. */
public abstract class h_2 {
    public void b() {
    }

    public void c() {
    }

    public void e() {
    }

    public void g() {
    }
}
