/*
 * Wraps a scheduled task as a resolvable future. The constructor starts the Starter with a
 * callback that completes this future with the task's result or its failure. The ScheduledFuture
 * returned by start then drives delay, ordering and cancellation.
 */
package o;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class ScheduledResolvableFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
    private final ScheduledFuture<?> delegate;

    interface Starter<T> {
        ScheduledFuture<?> start(Callback<T> callback);
    }

    interface Callback<T> {
        void onFailure(Throwable th);

        void onSuccess(T t);
    }

    ScheduledResolvableFuture(Starter<V> starter) {
        this.delegate = starter.start(new Callback<V>() {
            @Override // o.ScheduledResolvableFuture.Callback
            public void onSuccess(V result) {
                ScheduledResolvableFuture.this.set(result);
            }

            @Override // o.ScheduledResolvableFuture.Callback
            public void onFailure(Throwable t) {
                ScheduledResolvableFuture.this.setException(t);
            }
        });
    }

    @Override // androidx.concurrent.futures.AbstractResolvableFuture
    public void afterDone() {
        // Runs once this future completes by any path. Cancelling the delegate stops scheduled
        // work that is still pending, and passes on whether the cancellation asked for
        // interruption.
        this.delegate.cancel(wasInterrupted());
    }

    @Override // java.util.concurrent.Delayed
    public long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    @Override // java.lang.Comparable
    public int compareTo(Delayed delayed) {
        return compareDelayed(delayed);
    }

    public int compareDelayed(Delayed delayed) {
        return this.delegate.compareTo(delayed);
    }
}
