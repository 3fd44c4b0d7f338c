package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The splash's SDK-ready callback, where the ad classes reach it: it ignores the answer. */
public final class IgnoreBooleanCallback implements Function1<Boolean, Unit> {
    public static final IgnoreBooleanCallback INSTANCE = new IgnoreBooleanCallback();

    private IgnoreBooleanCallback() {
    }

    @Override
    public Unit invoke(Boolean ready) {
        return Unit.INSTANCE;
    }
}
