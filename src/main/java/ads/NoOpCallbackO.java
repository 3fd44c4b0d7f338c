/*
 * Function1 object kept as INSTANCE; invoke casts and unboxes a Boolean, keeps nothing, and
 * returns Unit; wrong type throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackO extends Lambda implements Function1 {
    public static final NoOpCallbackO INSTANCE = new NoOpCallbackO();

    public NoOpCallbackO() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
