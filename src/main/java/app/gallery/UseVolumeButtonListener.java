/*
 * Switch listener on the Settings screen that records the switch's checked state under
 * "useVolumeButton" in the PreferenceStore on every toggle.
 */
package app.gallery;

import android.widget.CompoundButton;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Settings;

import kotlin.jvm.internal.Intrinsics;

import util.PreferenceStore;

public final class UseVolumeButtonListener implements CompoundButton.OnCheckedChangeListener {
    public final Settings settings;

    public UseVolumeButtonListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Settings settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "this$0");
        PreferenceStore preferenceStore = settings.prefs;
        // A null Settings.prefs throws an uninitialized-property exception, so the store must be
        // set before the switch is shown to the user.
        if (preferenceStore != null) {
            preferenceStore.putBoolean("useVolumeButton", isChecked);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPrefs");
            throw null;
        }
    }
}
