/*
 * Function1 singleton with no fields whose invoke unboxes its Boolean argument and returns Unit;
 * null input throws NullPointerException.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackT1 extends Lambda implements Function1 {
    public static final NoOpCallbackT1 INSTANCE = new NoOpCallbackT1();

    public NoOpCallbackT1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
