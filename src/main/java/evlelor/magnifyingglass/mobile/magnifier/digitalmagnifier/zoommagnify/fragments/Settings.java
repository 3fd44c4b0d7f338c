/*
 * Builds the settings screen. It creates the preference store, inflates the layout and reads every
 * stored value once. It then sets each of seven switches from that snapshot and only afterwards
 * attaches that switch's listener. Each listener is handed this fragment, whose prefs field is
 * already set by then.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.gallery.LaunchFormNotificationListener;
import app.gallery.PreventSleepListener;
import app.gallery.SettingsCheckListener;
import app.gallery.ShutterSoundListener;
import app.gallery.TapToClickListener;
import app.gallery.UseFlashOnStartListener;
import app.gallery.UseVolumeButtonListener;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import java.util.Map;

import util.PreferenceStore;

/**
 * The settings screen: seven switches, each showing its stored value and saving every change
 * through its listener into prefs.
 */
public final class Settings extends Fragment {
    public PreferenceStore prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new store is made on every view creation and assigned before any listener exists, so
        // prefs is non-null by the time a listener can fire.
        this.prefs = new PreferenceStore(requireContext());
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // One snapshot of all stored entries serves every switch. A key missing from it yields
        // null, which bind treats as unchecked.
        Map<String, ?> stored = this.prefs.getAll();
        // Each switch shows the value its reader sees, then its listener is attached so that
        // showing it stores nothing.
        bind(view, R.id.switch_askBeforeDel, stored.get("del"), new SettingsCheckListener(this));
        bind(view, R.id.switch_launchFormNotification, stored.get("launchFormNotification"), new LaunchFormNotificationListener(this));
        bind(view, R.id.switch_preventSleep, stored.get("sleep"), new PreventSleepListener(this));
        bind(view, R.id.switch_shutterSound, stored.get("sound"), new ShutterSoundListener(this));
        bind(view, R.id.switch_tapToClick, stored.get("tap"), new TapToClickListener(this));
        bind(view, R.id.switch_useFlashOnStart, stored.get("light"), new UseFlashOnStartListener(this));
        bind(view, R.id.switch_useVolumeButton, stored.get("volume"), new UseVolumeButtonListener(this));
        return view;
    }

    /**
     * Each id must name a CompoundButton in fragment_settings. Otherwise findViewById returns
     * null, or the assignment fails its cast, and setting the checked state throws.
     */
    private static void bind(View view, int id, Object stored, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton button = view.findViewById(id);
        // Only a stored Boolean true checks the switch. A missing key, false, or a value of
        // another type, such as the string "true", leaves it unchecked.
        button.setChecked(Boolean.TRUE.equals(stored));
        button.setOnCheckedChangeListener(listener);
    }
}
