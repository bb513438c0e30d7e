/*
 * A scheduled executor whose scheduling methods return AsyncScheduledFuture. Its default overrides
 * of the four standard ScheduledExecutorService methods forward to the matching async variants
 * with the same arguments. Implementers therefore supply only the async variants, and callers
 * using the plain interface still get async futures back.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface AsyncScheduledExecutorService extends ScheduledExecutorService, AsyncExecutorService {

    /**
     * p1 is the delay, counted in p2 units.
     */
    AsyncScheduledFuture<?> scheduleRunnableAsync(final Runnable p0, final long p1, final TimeUnit p2);

    <V> AsyncScheduledFuture<V> scheduleCallableAsync(final Callable<V> p0, final long p1, final TimeUnit p2);

    /**
     * Arguments follow scheduleAtFixedRate: initial delay p1 and period p2, both in p3 units.
     */
    AsyncScheduledFuture<?> scheduleAtFixedRateAsync(final Runnable p0, final long p1, final long p2, final TimeUnit p3);

    /**
     * Arguments follow scheduleWithFixedDelay: initial delay p1 and delay p2, both in p3 units.
     */
    AsyncScheduledFuture<?> scheduleWithFixedDelayAsync(final Runnable p0, final long p1, final long p2, final TimeUnit p3);

    @Override
    default ScheduledFuture schedule(final Runnable runnable, final long n, final TimeUnit timeUnit) {
        return this.scheduleRunnableAsync(runnable, n, timeUnit);
    }

    @Override
    default ScheduledFuture schedule(final Callable callable, final long n, final TimeUnit timeUnit) {
        return this.scheduleCallableAsync(callable, n, timeUnit);
    }

    @Override
    default ScheduledFuture scheduleAtFixedRate(final Runnable runnable, final long n, final long n2, final TimeUnit timeUnit) {
        return this.scheduleAtFixedRateAsync(runnable, n, n2, timeUnit);
    }

    @Override
    default ScheduledFuture scheduleWithFixedDelay(final Runnable runnable, final long n, final long n2, final TimeUnit timeUnit) {
        return this.scheduleWithFixedDelayAsync(runnable, n, n2, timeUnit);
    }
}
