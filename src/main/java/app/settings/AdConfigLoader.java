package app.settings;

import android.content.Context;

/** The ad config loader under the top-level name SplashScreen imports; it is AdConfigHolder.AdConfigLoader. */
public final class AdConfigLoader {

    public static void load(Context context) {
        AdConfigHolder.AdConfigLoader.load(context);
    }
}
