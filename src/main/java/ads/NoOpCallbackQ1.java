/*
 * Stateless one-argument lambda singleton: casts to Boolean, unboxes, discards the value, and
 * returns Unit; other types throw ClassCastException.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackQ1 extends Lambda implements Function1 {
    public static final NoOpCallbackQ1 INSTANCE = new NoOpCallbackQ1();

    public NoOpCallbackQ1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
