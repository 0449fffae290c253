// Stands in for Kotlin's AbstractPlatformRandom: a Kotlin Random drawing from a java.util.Random.
package rng;

import java.util.Random;

public abstract class BaseRandomProvider extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
