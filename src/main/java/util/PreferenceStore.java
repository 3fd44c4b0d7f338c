/*
 * Writes go under the given key with apply. getAll copies the whole preference map and, for each
 * long name present, also puts its value under the short name while keeping the long entry. The
 * other three getters return the same result.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings switches, kept in the "settings" preferences. The Settings screen writes each
 * switch under its own name; the screens read it under a short one (askBeforeDel is read as
 * "del", preventSleep as "sleep", ...), so every read map carries both names.
 */
public class PreferenceStore {
    /**
     * Each pair is the long name, then the short name.
     */
    private static final String[][] READ_NAMES = {
            {"askBeforeDel", "del"},
            {"preventSleep", "sleep"},
            {"shutterSound", "sound"},
            {"tapToClick", "tap"},
            {"useFlashOnStart", "light"},
            {"useVolumeButton", "volume"},
    };

    private final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public final Map<String, Object> getAll() {
        Map<String, Object> values = new HashMap<>(prefs.getAll());
        for (String[] names : READ_NAMES) {
            if (values.containsKey(names[0])) {
                // Example: stored {preventSleep=true} reads back as {preventSleep=true,
                // sleep=true}. A short name stored on its own is kept; when both names are stored,
                // the long name's value overwrites it.
                values.put(names[1], values.get(names[0]));
            }
        }
        return values;
    }

    public final Map<String, Object> getValues() {
        return getAll();
    }

    public final Map<String, Object> getSettings() {
        return getAll();
    }

    public final Map<String, Object> readSettings() {
        return getAll();
    }
}
