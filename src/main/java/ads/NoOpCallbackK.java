/*
 * Function1 singleton with arity 1: unboxes the Boolean argument without using it and returns
 * Unit; null input throws NullPointerException.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackK extends Lambda implements Function1 {
    public static final NoOpCallbackK INSTANCE = new NoOpCallbackK();

    public NoOpCallbackK() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
