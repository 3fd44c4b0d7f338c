/*
 * Kotlin Function1 singleton whose only work is unboxing a Boolean argument before returning Unit;
 * null input throws NullPointerException.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackR extends Lambda implements Function1 {
    public static final NoOpCallbackR INSTANCE = new NoOpCallbackR();

    public NoOpCallbackR() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
