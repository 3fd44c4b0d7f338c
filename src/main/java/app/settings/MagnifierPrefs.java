/*
 * Lazily opens one private SharedPreferences file and offers typed read and write helpers over it.
 * Each helper except init and getPrefs first initializes the store from the application context
 * while the static field is still null, then reads or writes through getPrefs. Writes use apply,
 * so they are queued rather than committed synchronously.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.utils.ApplicationClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static access to the app's "MAGNIFIER" shared preferences, created lazily from the application context.
 */
public final class MagnifierPrefs {

    /**
     * Null until init runs; getPrefs throws while it is null.
     */
    public static android.content.SharedPreferences prefs;

    public MagnifierPrefs() {
    }

    public static final class PrefsUtil {

        public PrefsUtil() {
        }

        /**
         * Only the first call creates the instance; later calls are ignored, whatever context they
         * pass.
         */
        public static final void init(Context context) {
            if (MagnifierPrefs.prefs == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("MAGNIFIER", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026R\", Context.MODE_PRIVATE)");
                MagnifierPrefs.prefs = sharedPreferences;
            }
        }

        /**
         * Arguments come as default then key, the reverse of getStringOr; an absent key yields
         * defValue.
         */
        public static final int getInt2(int defValue, String key) {
            if (MagnifierPrefs.prefs == null) {
                ApplicationClass app = ApplicationClass.instance;
                MagnifierPrefs.PrefsUtil.init(ApplicationClass.ApplicationContextHolder.getAppContext());
            }
            return MagnifierPrefs.PrefsUtil.getPrefs().getInt(key, defValue);
        }

        public static SharedPreferences getPrefs() {
            if (MagnifierPrefs.prefs != null) {
                return MagnifierPrefs.prefs;
            }
            // Throws Kotlin's UninitializedPropertyAccessException naming "pref"; the throw null
            // that follows only satisfies the compiler and is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }

        public static String getString2(String key) {
            if (MagnifierPrefs.prefs == null) {
                ApplicationClass app = ApplicationClass.instance;
                MagnifierPrefs.PrefsUtil.init(ApplicationClass.ApplicationContextHolder.getAppContext());
            }

            SharedPreferences prefs = MagnifierPrefs.PrefsUtil.getPrefs();

            // An absent key yields an empty string, so callers never get null back.
            String string = prefs.getString(key, "");
            Intrinsics.checkNotNull(string);
            return string;
        }

        public static final String getStringOr(String key, String defVal) {
            if (MagnifierPrefs.prefs == null) {
                final ApplicationClass app = ApplicationClass.instance;
                PrefsUtil.init(ApplicationClass.ApplicationContextHolder.getAppContext());
            }
            // A stored value wins even when it is empty; defVal is used only when the key is
            // absent.
            String value = PrefsUtil.getPrefs().getString(key, defVal);
            Intrinsics.checkNotNull(value);
            return value;
        }

        public static final void putInt2(int value, String key) {
            if (MagnifierPrefs.prefs == null) {
                ApplicationClass app = ApplicationClass.instance;
                MagnifierPrefs.PrefsUtil.init(ApplicationClass.ApplicationContextHolder.getAppContext());
            }
            // Each write logs the value under the tag NativeComplete before the asynchronous
            // apply.
            Log.d("NativeComplete", "putInt: " + value);
            MagnifierPrefs.PrefsUtil.getPrefs().edit().putInt(key, value).apply();
        }

        /**
         * Unlike putInt2, the key comes first and the value second; a null value is rejected with
         * an exception before any write.
         */
        public static final void putString2(String key, String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            if (MagnifierPrefs.prefs == null) {
                ApplicationClass app = ApplicationClass.instance;
                MagnifierPrefs.PrefsUtil.init(ApplicationClass.ApplicationContextHolder.getAppContext());
            }
            MagnifierPrefs.PrefsUtil.getPrefs().edit().putString(key, value).apply();
        }
    }
}
