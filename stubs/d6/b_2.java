package d6;

import android.graphics.drawable.Drawable;

/** Stand-in for the Google Mobile Ads NativeAd: `b` headline, `a` body, `c` icon (its `b` the drawable). */
public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract Image c();

    public static class Image {
        public Drawable b;
    }
}
