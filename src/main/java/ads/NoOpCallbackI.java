/*
 * Static Function1 instance that receives a Boolean, reads it by unboxing, acts on nothing, and
 * always returns Unit.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackI extends Lambda implements Function1 {
    public static final NoOpCallbackI INSTANCE = new NoOpCallbackI();

    public NoOpCallbackI() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
