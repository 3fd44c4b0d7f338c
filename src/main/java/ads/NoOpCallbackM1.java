/*
 * Shared Function1 that takes a Boolean, unboxes it without using the value, and returns Unit;
 * null input raises NullPointerException.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackM1 extends Lambda implements Function1 {
    public static final NoOpCallbackM1 INSTANCE = new NoOpCallbackM1();

    public NoOpCallbackM1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
