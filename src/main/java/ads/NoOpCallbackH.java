/*
 * One-argument lambda singleton whose invoke only casts and unboxes a Boolean, then returns Unit;
 * wrong types throw ClassCastException.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackH extends Lambda implements Function1 {
    public static final NoOpCallbackH INSTANCE = new NoOpCallbackH();

    public NoOpCallbackH() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
