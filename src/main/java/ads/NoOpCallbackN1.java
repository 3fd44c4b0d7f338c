/*
 * Function1 singleton doing nothing but unboxing its Boolean argument and returning Unit; a null
 * or non-Boolean argument throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackN1 extends Lambda implements Function1 {
    public static final NoOpCallbackN1 INSTANCE = new NoOpCallbackN1();

    public NoOpCallbackN1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
