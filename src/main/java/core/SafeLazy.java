package core;

import kotlin.jvm.functions.Function0;

/** The same lazy value under the name HomeFragment uses. */
public class SafeLazy<T> extends util.SafeLazy<T> {
    public SafeLazy(Function0<? extends T> initializer) {
        super(initializer);
    }
}
