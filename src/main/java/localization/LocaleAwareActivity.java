/*
 * Every activity built on this class gets its base context from LocaleHelper.wrap, so its
 * resources resolve in the stored locale from creation. switchLanguage stores a new choice through
 * LocaleHelper and patches the live Resources. applyLanguage adds recreate, so views built earlier
 * are drawn again.
 */
package localization;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * The app's locale-aware base activity: it starts in the stored locale; switchLanguage switches
 * the app to another language (stored, and this activity's resources follow at once),
 * applyLanguage also restarts the activity so its screen shows in the new language.
 */
public class LocaleAwareActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /** The activity handles its locale itself. */
    public final LocaleAwareActivity getLocaleDelegate() {
        return this;
    }

    /** Switches to the language; answers whether it differed from the current one. */
    @SuppressWarnings("deprecation")
    public final boolean switchLanguage(String language) {
        Locale locale = new Locale(language);
        // Only the language part is compared: "en" against a stored en-US counts as the same, so
        // nothing is written and false comes back.
        if (locale.getLanguage().equals(LocaleHelper.getLocale(this).getLanguage())) {
            return false;
        }
        LocaleHelper.setLocale(this, locale);
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(locale);
        // The configuration is copied before setLocale, so the Resources' own object is not edited
        // in place. updateConfiguration switches this activity's resources at once, without a
        // restart.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        return true;
    }

    public final void applyLanguage(String language) {
        if (switchLanguage(language)) {
            recreate();
        }
    }
}
