/*
 * Single Function1 instance that accepts a Boolean result, ignores it after unboxing, and returns
 * Unit; null or other types throw.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackM extends Lambda implements Function1 {
    public static final NoOpCallbackM INSTANCE = new NoOpCallbackM();

    public NoOpCallbackM() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
