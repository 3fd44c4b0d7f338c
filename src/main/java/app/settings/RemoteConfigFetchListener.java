/*
 * Copies ad settings from a completed Firebase Remote Config fetch into MagnifierPrefs, then
 * rebuilds the in-memory ad config from those preferences. The remote config and the context are
 * captured in the constructor. onComplete reads values by key, writes them through
 * MagnifierPrefs.PrefsUtil, logs what is stored and finally calls
 * AdConfigHolder.AdConfigLoader.load. Because load reads the preferences back, every write has to
 * come before it.
 */
package app.settings;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.utils.ApplicationClass;

/**
 * When the splash's Remote Config fetch completes, stores the fetched ad settings in the
 * preferences and reloads the ad config from them.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {

    /**
     * Used only in onComplete, to read values by key.
     */
    public final FirebaseRemoteConfig remoteConfig;

    /**
     * Passed to AdConfigLoader.load at the end of a successful fetch.
     */
    public final Context context;

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig, Context context) {
        this.remoteConfig = remoteConfig;
        this.context = context;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // These throw if any captured value or the task is null, before the task's result is read.
        Intrinsics.checkNotNull(remoteConfig, "$remoteConfig");
        Intrinsics.checkNotNull(context, "$context");
        Intrinsics.checkNotNull(task, "task");
        // On a failed fetch nothing is written, so previously stored prefs stay in place.
        if (task.isSuccessful()) {
            // Each string is stored under the same key name it has in Remote Config, so later
            // preference reads use the Remote Config names.
            MagnifierPrefs.PrefsUtil.putString2("Admob_Native_CTA_Templat_Magnifier", remoteConfig.getString("Admob_Native_CTA_Templat_Magnifier"));
            String value = remoteConfig.getString("");
            if (!Intrinsics.areEqual(value, "")) {
                MagnifierPrefs.PrefsUtil.putString2("", value);
            }
            String nextValue = remoteConfig.getString("");
            if (!Intrinsics.areEqual(nextValue, "")) {
                MagnifierPrefs.PrefsUtil.putString2("", nextValue);
            }
            // The low, mid and high banner, native and interstitial values follow in that order.
            // None of them is read back in this method before load, so their order among
            // themselves does not affect what load sees.
            MagnifierPrefs.PrefsUtil.putString2("Admob_Banner_LCPM_Magnifier", remoteConfig.getString("Admob_Banner_LCPM_Magnifier"));
            MagnifierPrefs.PrefsUtil.putString2("Admob_Banner_MCPM_Magnifier", remoteConfig.getString("Admob_Banner_MCPM_Magnifier"));
            MagnifierPrefs.PrefsUtil.putString2("Admob_Banner_HCPM_Magnifier", remoteConfig.getString("Admob_Banner_HCPM_Magnifier"));
            MagnifierPrefs.PrefsUtil.putString2("Admob_Native_LCPM_Magnifier", remoteConfig.getString("Admob_Native_LCPM_Magnifier"));
            MagnifierPrefs.PrefsUtil.putString2("Admob_Native_MCPM_Magnifier", remoteConfig.getString("Admob_Native_MCPM_Magnifier"));
            MagnifierPrefs.PrefsUtil.putString2("Admob_Native_HCPM_Magnifier", remoteConfig.getString("Admob_Native_HCPM_Magnifier"));
            MagnifierPrefs.PrefsUtil.putString2("Admob_Inter_LCPM_Magnifier", remoteConfig.getString("Admob_Inter_LCPM_Magnifier"));
            MagnifierPrefs.PrefsUtil.putString2("Admob_Inter_MCPM_Magnifier", remoteConfig.getString("Admob_Inter_MCPM_Magnifier"));
            MagnifierPrefs.PrefsUtil.putString2("Admob_Inter_HCPM_Magnifier", remoteConfig.getString("Admob_Inter_HCPM_Magnifier"));
            MagnifierPrefs.PrefsUtil.putString2("Admob_Native_CTA_Color_Magnifier", remoteConfig.getString("Admob_Native_CTA_Color_Magnifier"));
            MagnifierPrefs.PrefsUtil.putString2("Admob_Native_CTA_Text_Color_Magnifier", remoteConfig.getString("Admob_Native_CTA_Text_Color_Magnifier"));
            // putInt2 takes the value first and the key second, the reverse of putString2. Each
            // value is passed through parseIntOrZero before storing.
            MagnifierPrefs.PrefsUtil.putInt2(AdConfigHolder.AdConfigLoader.parseIntOrZero(remoteConfig.getString("Interstitial_on_click_Capping_Magnifier")), "Interstitial_on_click_Capping_Magnifier");
            MagnifierPrefs.PrefsUtil.putInt2(AdConfigHolder.AdConfigLoader.parseIntOrZero(remoteConfig.getString("Admob_Native_RC_Magnifier")), "Admob_Native_RC_Magnifier");
            MagnifierPrefs.PrefsUtil.putInt2(AdConfigHolder.AdConfigLoader.parseIntOrZero(remoteConfig.getString("Admob_Banner_RC_Magnifier")), "Admob_Banner_RC_Magnifier");
            MagnifierPrefs.PrefsUtil.putInt2(AdConfigHolder.AdConfigLoader.parseIntOrZero(remoteConfig.getString("Admob_Inter_RC_Magnifier")), "Admob_Inter_RC_Magnifier");
            // Logs the raw Remote Config string, not the number that parseIntOrZero produced and
            // stored above.
            Log.d("NativeComplete", "remoteConfig: ".concat(remoteConfig.getString("Admob_Native_RC_Magnifier")));
            StringBuilder builder = new StringBuilder("AllValues: ");
            // getPrefs().getAll() below needs prefs. If it is still null, it is initialized from
            // the application context first.
            if (MagnifierPrefs.prefs == null) {
                ApplicationClass application = ApplicationClass.instance;
                MagnifierPrefs.PrefsUtil.init(ApplicationClass.ApplicationContextHolder.getAppContext());
            }
            // Logs the whole preference map after all the writes above, so keys stored by other
            // code appear as well.
            Log.d("NativeComplete", builder.append(MagnifierPrefs.PrefsUtil.getPrefs().getAll()).toString());
            // Runs last, after every key above has been written.
            AdConfigHolder.AdConfigLoader.load(context);
        }
    }
}
