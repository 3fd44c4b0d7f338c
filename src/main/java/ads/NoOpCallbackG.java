/*
 * Kotlin Function1 held as one static instance; invoke unboxes the Boolean it gets and returns
 * Unit, keeping no state.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackG extends Lambda implements Function1 {
    public static final NoOpCallbackG INSTANCE = new NoOpCallbackG();

    public NoOpCallbackG() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
