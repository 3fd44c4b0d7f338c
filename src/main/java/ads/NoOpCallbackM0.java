/*
 * Kotlin one-argument lambda singleton; invoke performs only a Boolean cast and unbox, then
 * returns Unit, holding no fields.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackM0 extends Lambda implements Function1 {
    public static final NoOpCallbackM0 INSTANCE = new NoOpCallbackM0();

    public NoOpCallbackM0() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
