/*
 * Singleton Function1 that casts its argument to Boolean, unboxes it, and returns Unit, keeping no
 * state between calls.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackP1 extends Lambda implements Function1 {
    public static final NoOpCallbackP1 INSTANCE = new NoOpCallbackP1();

    public NoOpCallbackP1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
