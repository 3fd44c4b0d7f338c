/*
 * Switch listener on the settings screen. On each change, it writes the checked state straight
 * into the PreferenceStore under "askBeforeDel".
 */
package app.gallery;

import android.widget.CompoundButton;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Settings;

import util.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Settings settings;

    public SettingsCheckListener(Settings settings) {
        this.settings = settings;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Settings settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "this$0");
        PreferenceStore preferenceStore = settings.prefs;
        if (preferenceStore != null) {
            // The value written is the new checked state, true when the switch is on; any reader
            // of this setting must use the same key.
            preferenceStore.putBoolean("askBeforeDel", isChecked);
        } else {
            // A prefs field that was never set throws UninitializedPropertyAccessException,
            // reported under the name mPrefs.
            Intrinsics.throwUninitializedPropertyAccessException("mPrefs");
            throw null;
        }
    }
}
