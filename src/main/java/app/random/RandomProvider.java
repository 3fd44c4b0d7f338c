package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.PlatformRandom;
import runtime.Intrinsics;

public final class RandomProvider extends PlatformRandom {
    @Override
    public final Random getImpl() {
        // Each thread gets its own generator, so concurrent callers do not contend on one seed.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
