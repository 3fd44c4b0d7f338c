/*
 * Shared Function1 instance that accepts a Boolean, unboxes and ignores it, and returns Unit; a
 * non-Boolean argument throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackR0 extends Lambda implements Function1 {
    public static final NoOpCallbackR0 INSTANCE = new NoOpCallbackR0();

    public NoOpCallbackR0() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
