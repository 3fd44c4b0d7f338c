/*
 * Function1 with one shared instance: unboxes the incoming Boolean, discards it, returns Unit;
 * passing a non-Boolean throws ClassCastException.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackL1 extends Lambda implements Function1 {
    public static final NoOpCallbackL1 INSTANCE = new NoOpCallbackL1();

    public NoOpCallbackL1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
