package rc;

/** The app's analytics logger under the name this package's callers use. */
public final class AnalyticsLogger extends analytics.AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(String event) {
        analytics.AnalyticsLogger.logEvent(event);
    }

    public static void log(String event) {
        analytics.AnalyticsLogger.logEvent(event);
    }
}
