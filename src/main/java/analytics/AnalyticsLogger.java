/*
 * Logs named analytics events to Firebase with no parameters. The FirebaseAnalytics instance is
 * built from the application context held by ApplicationClass.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.utils.ApplicationClass;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Sends the app's named events to Firebase Analytics, each with an empty parameter bundle.
 */
public final class AnalyticsLogger {
    public static final Lazy<FirebaseAnalytics> lazyInstance =
            LazyKt.lazy(() -> FirebaseAnalytics.getInstance(ApplicationClass.ApplicationContextHolder.getAppContext()));
    /**
     * Calling getValue in a static initializer resolves the lazy when the class loads, so the
     * instance exists before the first logEvent call.
     */
    public static final FirebaseAnalytics firebaseAnalytics = lazyInstance.getValue();

    private AnalyticsLogger() {
    }

    public static void logEvent(String event) {
        firebaseAnalytics.logEvent(event, new android.os.Bundle());
    }

    /**
     * log is a plain alias that delegates to logEvent.
     */
    public static void log(String event) {
        logEvent(event);
    }
}
