/*
 * Static singleton lambda of arity 1 that casts to Boolean, unboxes, discards, and returns Unit;
 * other argument types throw.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackN extends Lambda implements Function1 {
    public static final NoOpCallbackN INSTANCE = new NoOpCallbackN();

    public NoOpCallbackN() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
