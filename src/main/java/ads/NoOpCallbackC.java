/*
 * Stateless Function1 singleton: the Boolean passed in is unboxed and discarded, and Unit is
 * returned; null or non-Boolean input throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackC extends Lambda implements Function1 {
    public static final NoOpCallbackC INSTANCE = new NoOpCallbackC();

    public NoOpCallbackC() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
