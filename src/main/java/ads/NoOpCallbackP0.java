/*
 * Shared lambda instance that takes one Boolean, ignores it after unboxing, and returns Unit; null
 * argument throws NullPointerException.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackP0 extends Lambda implements Function1 {
    public static final NoOpCallbackP0 INSTANCE = new NoOpCallbackP0();

    public NoOpCallbackP0() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
