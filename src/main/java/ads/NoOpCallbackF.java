/*
 * Shared instance of a one-argument Kotlin lambda: casts the argument to Boolean, unboxes it,
 * discards it, returns Unit every time.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackF extends Lambda implements Function1 {
    public static final NoOpCallbackF INSTANCE = new NoOpCallbackF();

    public NoOpCallbackF() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
