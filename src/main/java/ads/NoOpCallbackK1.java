/*
 * Reusable Kotlin lambda object that accepts a Boolean, unboxes and drops it, and returns Unit;
 * non-Boolean input throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackK1 extends Lambda implements Function1 {
    public static final NoOpCallbackK1 INSTANCE = new NoOpCallbackK1();

    public NoOpCallbackK1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
