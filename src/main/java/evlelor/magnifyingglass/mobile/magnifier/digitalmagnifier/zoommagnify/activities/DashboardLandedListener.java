/*
 * A single shared Kotlin function object; the private constructor leaves INSTANCE as its only
 * object. Every invocation logs the same analytics event and returns Unit, whatever Boolean it
 * receives, null included.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities;

import analytics.AnalyticsLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's dashboard ad callback, where the ad classes reach it: whatever it is told, it
 * logs "Dashboard_Landed".
 */
public final class DashboardLandedListener implements Function1<Boolean, Unit> {
    public static final DashboardLandedListener INSTANCE = new DashboardLandedListener();

    private DashboardLandedListener() {
    }

    @Override
    public Unit invoke(Boolean shown) {
        AnalyticsLogger.logEvent("Dashboard_Landed");
        return Unit.INSTANCE;
    }
}
