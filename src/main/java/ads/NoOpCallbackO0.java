/*
 * Stateless singleton Function1 that unboxes the given Boolean and returns Unit, so its only
 * effect is an exception on bad input.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackO0 extends Lambda implements Function1 {
    public static final NoOpCallbackO0 INSTANCE = new NoOpCallbackO0();

    public NoOpCallbackO0() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
