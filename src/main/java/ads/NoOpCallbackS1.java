/*
 * Stateless Function1 singleton that casts and unboxes one Boolean, then returns Unit; null or
 * non-Boolean input throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackS1 extends Lambda implements Function1 {
    public static final NoOpCallbackS1 INSTANCE = new NoOpCallbackS1();

    public NoOpCallbackS1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
