package q5;

import android.content.Context;

import w5.c3_2;

/** Stand-in for the Google Mobile Ads native AdLoader (`a` = loadAd): answers "no fill" later on the main looper. */
public class d_2 {
    private final c3_2 client;

    public d_2(Context context, c3_2 client) {
        this.client = client;
    }

    public void a(e_2 request) {
        NoFill.later(() -> {
            if (client.listener != null) {
                client.listener.a.c(new j_2(NoFill.CODE, NoFill.MESSAGE));
            }
        });
    }
}
