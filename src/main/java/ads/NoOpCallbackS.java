/*
 * Function1 singleton that takes a Boolean, discards it after unboxing, and returns Unit; passing
 * null throws NullPointerException here.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackS extends Lambda implements Function1 {
    public static final NoOpCallbackS INSTANCE = new NoOpCallbackS();

    public NoOpCallbackS() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
