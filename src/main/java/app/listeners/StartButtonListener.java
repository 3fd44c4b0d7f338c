/*
 * Handles the splash screen's start button: it logs a click event, opens the main activity, and
 * finishes the splash screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;

public final class StartButtonListener implements View.OnClickListener {

    public final SplashScreen activity;

    public StartButtonListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplashScreen splashScreen = this.activity;
        Intrinsics.checkNotNullParameter(splashScreen, "this$0");
        AnalyticsLogger.logEvent("Start_Button_Click");
        splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
        // Finishing removes the splash screen from the back stack, so pressing back in the main
        // activity does not return to it.
        splashScreen.finish();
    }
}
