package o;

import java.util.Random;

/**
 * A Kotlin random source backed by a platform {@link Random}; subclasses may answer the ranged
 * calls faster (see {@link ThreadLocalRandomSource}).
 */
public abstract class PlatformRandomBase extends kotlin.random.Random {

    /** The platform random that the values come from. */
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; 0 bits give 0.
        return bitCount == 0 ? 0 : getRandom().nextInt() >>> (32 - bitCount);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public int nextInt(int from, int until) {
        return nextIntInRange(from, until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public long nextLong(long until) {
        return nextLongBelow(until);
    }

    @Override
    public long nextLong(long from, long until) {
        return nextLongInRange(from, until);
    }

    @Override
    public boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public double nextDouble(double until) {
        return nextDoubleBelow(until);
    }

    @Override
    public float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        getRandom().nextBytes(array);
        return array;
    }

    /** A random int from from (inclusive) to until (exclusive). */
    public int nextIntInRange(int from, int until) {
        return super.nextInt(from, until);
    }

    /** A random long from 0 (inclusive) to until (exclusive). */
    public long nextLongBelow(long until) {
        return super.nextLong(until);
    }

    /** A random long from from (inclusive) to until (exclusive). */
    public long nextLongInRange(long from, long until) {
        return super.nextLong(from, until);
    }

    /** A random double from 0 (inclusive) to until (exclusive). */
    public double nextDoubleBelow(double until) {
        return super.nextDouble(until);
    }
}
