/*
 * Function1 singleton of arity 1 whose invoke only unboxes its Boolean and returns Unit;
 * non-Boolean arguments throw ClassCastException.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackP extends Lambda implements Function1 {
    public static final NoOpCallbackP INSTANCE = new NoOpCallbackP();

    public NoOpCallbackP() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
