/*
 * Stateless Kotlin lambda held in INSTANCE; the Boolean given is unboxed and ignored, and Unit
 * comes back; null throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackL0 extends Lambda implements Function1 {
    public static final NoOpCallbackL0 INSTANCE = new NoOpCallbackL0();

    public NoOpCallbackL0() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
