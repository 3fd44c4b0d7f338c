/*
 * One shared one-argument lambda: unboxes the Boolean passed to it, ignores the value, and returns
 * Unit; other types throw.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackT0 extends Lambda implements Function1 {
    public static final NoOpCallbackT0 INSTANCE = new NoOpCallbackT0();

    public NoOpCallbackT0() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
