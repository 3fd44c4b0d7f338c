/*
 * Kotlin lambda with a single static instance; it accepts a Boolean, unboxes and discards it, and
 * returns Unit; null throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackO1 extends Lambda implements Function1 {
    public static final NoOpCallbackO1 INSTANCE = new NoOpCallbackO1();

    public NoOpCallbackO1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
