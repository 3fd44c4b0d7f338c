/*
 * Reacts to a language radio selection. It maps the checked button to a two-letter language code,
 * applies that code through the main activity, pops the back stack and then navigates to the home
 * destination. Afterwards, whatever the selection, it resolves the activity's current locale and
 * writes its string form under "defLang" in the "settings" preferences. The write uses a
 * synchronous commit and happens after any language switch.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.SetLanguage;
import localization.LocaleAwareActivity;
import localization.LocaleHelper;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LanguageChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SetLanguage fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        String language;
        SetLanguage setLanguage = this.fragment;
        Intrinsics.checkNotNullParameter(setLanguage, "this$0");
        // An unknown selection skips the language switch but still stores the current locale.
        selection:
        {
            // The checked id is read from the group, not taken from the id passed in; a cleared
            // group reports -1.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rd_albanian:
                    language = "sq";
                    break;
                case R.id.rd_arabic:
                    language = "ar";
                    break;
                case R.id.rd_balgurian:
                    language = "bg";
                    break;
                case R.id.rd_catalan:
                    language = "ca";
                    break;
                case R.id.rd_english:
                    language = "en";
                    break;
                case R.id.rd_french:
                    language = "fr";
                    break;
                case R.id.rd_spanish:
                    language = "es";
                    break;
                case R.id.rd_turkish:
                    language = "tr";
                    break;
                case R.id.rd_urdu:
                    language = "ur";
                    break;
                // Any id not listed, including -1 when nothing is checked, leaves the labelled
                // block at once, so neither the language switch nor the navigation happens.
                default:
                    break selection;
            }
            ((MainActivity) setLanguage.requireActivity()).applyLanguage(language);
            ((NavController) setLanguage.lazyBinding.getValue()).popBackStack();
            ((NavController) setLanguage.lazyBinding.getValue()).navigate(R.id.home_fargment2, null);
        }
        // Runs for every selection. The value saved is whatever LocaleHelper reports for the
        // activity at this point, not the code chosen above.
        Context context = setLanguage.requireContext();
        // Private "settings" file; "defLang" holds the resolved locale's toString form, for
        // example "en" or "en_US".
        SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(settings, "context.getSharedPrefere…s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = settings.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "prefs.edit()");
        context.getSharedPreferences("history", Context.MODE_PRIVATE).edit();
        // The cast expects the hosting activity to be a MainActivity; any other host throws
        // ClassCastException here.
        LocaleAwareActivity activity = (MainActivity) setLanguage.requireActivity();
        activity.getLocaleDelegate().getClass();
        Locale locale = LocaleHelper.getLocale(activity);
        LocaleHelper.INSTANCE.getClass();
        // commit writes synchronously and returns a success flag, which is not used here.
        editor.putString("defLang", LocaleHelper.resolveLocale(activity, locale).toString()).commit();
    }

    public LanguageChangeListener(SetLanguage fragment) {
        this.fragment = fragment;
    }
}
