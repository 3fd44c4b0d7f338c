/*
 * Single static lambda of arity 1; invoke casts the argument to Boolean, unboxes it, and returns
 * Unit with no effect.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackR1 extends Lambda implements Function1 {
    public static final NoOpCallbackR1 INSTANCE = new NoOpCallbackR1();

    public NoOpCallbackR1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
