/*
 * One shared Kotlin lambda: its invoke reads the Boolean passed in by unboxing, ignores it, and
 * returns Unit; null throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackN2 extends Lambda implements Function1 {
    public static final NoOpCallbackN2 INSTANCE = new NoOpCallbackN2();

    public NoOpCallbackN2() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
