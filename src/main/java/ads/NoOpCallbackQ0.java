/*
 * Function1 held in INSTANCE that receives a Boolean, unboxes it without acting on it, and returns
 * Unit; null throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackQ0 extends Lambda implements Function1 {
    public static final NoOpCallbackQ0 INSTANCE = new NoOpCallbackQ0();

    public NoOpCallbackQ0() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
