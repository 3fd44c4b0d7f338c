/*
 * Acts as a one-argument Kotlin callback that unboxes its argument and returns Unit. The unboxing
 * throws on a null or non-Boolean argument.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless load callback that discards its Boolean, so one shared instance is enough.
 */
public final class IgnoreAdResult extends Lambda implements Function1 {
    public static final IgnoreAdResult INSTANCE = new IgnoreAdResult();

    public IgnoreAdResult() {
        // Arity 1 matches Function1's single parameter.
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
