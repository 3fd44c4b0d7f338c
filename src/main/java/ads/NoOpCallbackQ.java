/*
 * One static Kotlin Function1; invoke unboxes the Boolean it receives, drops the value, and
 * returns Unit; bad input throws.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackQ extends Lambda implements Function1 {
    public static final NoOpCallbackQ INSTANCE = new NoOpCallbackQ();

    public NoOpCallbackQ() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
