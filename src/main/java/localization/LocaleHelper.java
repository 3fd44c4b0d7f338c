/*
 * Stores the choice as a language tag under key "language". getLocale reads it back, setLocale
 * writes it and sets the JVM default locale, and wrap builds a configuration context from it,
 * which LocaleAwareActivity installs in attachBaseContext.
 */
package localization;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the app's chosen locale (in the "locale" preferences) and gives contexts that use it.
 * With no choice stored, the device's locale is the app's.
 */
public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    private LocaleHelper() {
    }

    public static Locale getDefaultLocale(Context context) {
        return Locale.getDefault();
    }

    public static Locale getLocale(Context context) {
        return getLocale(context, getDefaultLocale(context));
    }

    public static Locale getLocale(Context context, Locale defaultLocale) {
        String tag = context.getSharedPreferences("locale", Context.MODE_PRIVATE).getString("language", null);
        // forLanguageTag turns a stored "pt-BR" back into Portuguese (Brazil); without a stored
        // tag, the given default comes back unchanged.
        return tag == null ? defaultLocale : Locale.forLanguageTag(tag);
    }

    /** The locale as the app stores it. */
    public static Locale resolveLocale(Context context, Locale locale) {
        return locale;
    }

    public static void setLocale(Context context, Locale locale) {
        // commit writes synchronously, so a getLocale or wrap right after this call already sees
        // the new tag.
        context.getSharedPreferences("locale", Context.MODE_PRIVATE).edit()
                .putString("language", locale.toLanguageTag()).commit();
        Locale.setDefault(locale);
    }

    /** A context whose resources use the app's locale. */
    public static Context wrap(Context context) {
        Locale locale = getLocale(context);
        // The default locale is set too, so code that formats with Locale.getDefault agrees with
        // the wrapped resources.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
