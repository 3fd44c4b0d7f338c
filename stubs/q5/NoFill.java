package q5;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Google Mobile Ads SDK: every request answers "no fill", later, on the main looper. */
public final class NoFill {
    public static final int CODE = 3;
    public static final String MESSAGE = "No fill.";

    public static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
