package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.SplashScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app started from the launcher: the splash's Start button pressed, MainActivity at home. */
final class StartedApp {
    private StartedApp() {
    }

    static MainActivity home() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        splash.findViewById(R.id.button_next_from_splash).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
