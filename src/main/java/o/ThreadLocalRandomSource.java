/*
 * Random source backed by the calling thread's ThreadLocalRandom. Each method looks up current()
 * at call time, so one instance serves any thread. The Random returned by getRandom belongs to the
 * thread that called it.
 */
package o;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends PlatformRandomBase {
    @Override
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "");
        return current;
    }

    @Override
    public int nextIntInRange(int from, int until) {
        // Half-open range: from is inclusive and until is exclusive. ThreadLocalRandom throws
        // IllegalArgumentException unless from is less than until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public long nextLongBelow(long until) {
        // until must be positive; the result lies in zero up to but not including until.
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public long nextLongInRange(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public double nextDoubleBelow(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }
}
