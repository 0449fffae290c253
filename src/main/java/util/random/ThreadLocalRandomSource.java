package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.NullChecks;
import rng.BaseRandomProvider;

public final class ThreadLocalRandomSource extends BaseRandomProvider {

    @Override
    public final Random getRandom() {
        // Returns the calling thread's own generator, so hand the result to no other thread.
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        NullChecks.checkNotNull(threadLocalRandom, "current(...)");
        return threadLocalRandom;
    }

}
