/*
 * Supplies the calling thread's ThreadLocalRandom each call, so every thread gets its own
 * generator without locking.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import rng.BaseRandomProvider;

public final class ThreadLocalRandomSource extends BaseRandomProvider {

    @Override
    public final Random getRandom() {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        // Fails with the message current(...) if no instance is returned.
        Intrinsics.checkNotNull(threadLocalRandom, "current(...)");
        return threadLocalRandom;
    }

}
