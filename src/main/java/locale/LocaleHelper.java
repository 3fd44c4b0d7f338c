package locale;

import android.content.Context;

import java.util.Locale;

/** The app's locale helper under the name the language screen uses. */
public final class LocaleHelper extends localization.LocaleHelper {
    private LocaleHelper() {
    }

    public static Locale getDefaultLocale(Context context) {
        return localization.LocaleHelper.getDefaultLocale(context);
    }

    public static Locale getLocale(Context context, Locale defaultLocale) {
        return localization.LocaleHelper.getLocale(context, defaultLocale);
    }
}
