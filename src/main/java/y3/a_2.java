package y3;

import android.content.Context;

import androidx.fragment.app.v_2;

import java.util.Locale;

import localization.LocaleHelper;

/**
 * The app's locale-aware base activity: it starts in the stored locale, and K / applyLanguage
 * switch to another one, restarting the activity when the language changes.
 */
public class a_2 extends v_2 {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /** The activity handles its locale itself. */
    public final a_2 getLocaleDelegate() {
        return this;
    }

    public final void K(String language) {
        Locale locale = new Locale(language);
        if (!locale.getLanguage().equals(LocaleHelper.getLocale(this).getLanguage())) {
            LocaleHelper.setLocale(this, locale);
            recreate();
        }
    }

    public final void applyLanguage(String language) {
        K(language);
    }
}
