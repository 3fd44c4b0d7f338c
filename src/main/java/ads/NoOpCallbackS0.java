/*
 * Kotlin lambda kept as one instance; its invoke unboxes the Boolean argument, uses nothing, and
 * returns Unit; wrong types throw.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackS0 extends Lambda implements Function1 {
    public static final NoOpCallbackS0 INSTANCE = new NoOpCallbackS0();

    public NoOpCallbackS0() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
