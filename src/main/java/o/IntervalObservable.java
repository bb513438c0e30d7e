/*
 * Emits an increasing Long count (0, 1, 2, …) to each subscriber, timed by an initial delay and a
 * period in the given unit. Each subscription gets its own IntervalObserver. That observer is
 * handed to the downstream as its disposable before any task is scheduled, so the downstream can
 * dispose it at once. The scheduler then runs the IntervalObserver periodically. The scheduling
 * handle is stored once as the observer's resource, which ties disposal to the running task.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObservable extends ObservableBase<Long> {
    final long initialDelay;
    final TaskScheduler scheduler;
    final long period;
    final TimeUnit unit;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, TaskScheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(StreamObserver<? super Long> observer) {
        IntervalObservable.IntervalObserver intervalObserver = new IntervalObservable.IntervalObserver(observer);
        observer.onSubscribe(intervalObserver);
        TaskScheduler taskScheduler = scheduler;
        // A SameThreadScheduler is driven through a worker, and the worker is stored as the
        // resource before its task is scheduled. Other schedulers return the periodic task handle
        // directly, and that handle is stored instead.
        if (taskScheduler instanceof SameThreadScheduler) {
            TaskScheduler.Worker worker = taskScheduler.createWorker();
            intervalObserver.setResource(worker);
            worker.schedulePeriodically(intervalObserver, initialDelay, period, unit);
        } else {
            intervalObserver.setResource(taskScheduler.schedulePeriodically(intervalObserver, initialDelay, period, unit));
        }
    }

    static final class IntervalObserver extends AtomicReference<StreamDisposable> implements StreamDisposable, Runnable {
        long count;
        final StreamObserver<? super Long> downstream;

        IntervalObserver(StreamObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose((AtomicReference<StreamDisposable>) this);
        }

        @Override
        public void run() {
            // Ticks after disposal emit nothing. The count is read before it is incremented, so
            // the first tick emits 0 and the second emits 1.
            if (get() != DisposableRefs.DISPOSED) {
                StreamObserver<? super Long> observer = downstream;
                long current = this.count;
                this.count = 1 + current;
                observer.onNext(Long.valueOf(current));
            }
        }

        public void setResource(StreamDisposable resource) {
            DisposableRefs.setOnce((AtomicReference<StreamDisposable>) this, resource);
        }
    }
}
