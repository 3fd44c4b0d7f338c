package w5;

import com.google.android.gms.internal.ads.j40;

/** Stand-in for the Google Mobile Ads native loader builder: `g2` forNativeAd, `w2` withAdListener, `j` build. */
public final class g0_2 {
    private u3_2 listener;

    public g0_2(String adUnitId) {
    }

    public void g2(j40 onNativeAd) {
    }

    public void w2(u3_2 listener) {
        this.listener = listener;
    }

    public c3_2 j() {
        c3_2 client = new c3_2(new d3_2());
        client.listener = listener;
        return client;
    }
}
