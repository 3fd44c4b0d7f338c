/*
 * Singleton Function1 whose invoke casts its argument to Boolean, unboxes it, and returns Unit
 * with no further effect.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackL extends Lambda implements Function1 {
    public static final NoOpCallbackL INSTANCE = new NoOpCallbackL();

    public NoOpCallbackL() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
