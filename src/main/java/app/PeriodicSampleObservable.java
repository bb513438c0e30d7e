/*
 * Samples an upstream stream at a fixed period. Each upstream value overwrites a single slot, and
 * each tick of the periodic scheduler takes whatever is in the slot and forwards it. At most one
 * value per period reaches downstream, and a tick with nothing new emits nothing. subscribeActual
 * chooses one of two observers; both share the slot, timer and disposal logic of the base class
 * and differ only in completion and tick handling.
 */
package app;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits the most recent upstream value at a fixed rate.
 */
public final class PeriodicSampleObservable<T> extends SourceBackedStream<T, T> {
    final long delay;

    final PeriodicScheduler scheduler;

    final TimeUnit unit;

    // When set, a value still pending at completion is emitted before completing.
    final boolean delayError;

    public PeriodicSampleObservable(StreamSource<T> source, long delay, TimeUnit unit, PeriodicScheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> t) {
        SynchronizedSubscriber s = new SynchronizedSubscriber(t);
        if (this.delayError) {
            super.source.subscribe(new PeriodicSampleObservable.EmitLastObserver(s, this.delay, this.unit, this.scheduler));
        } else {
            super.source.subscribe(new PeriodicSampleObservable.DropLastObserver(s, this.delay, this.unit, this.scheduler));
        }

    }

    static final class EmitLastObserver<T> extends PeriodicSampleObservable.SampleObserver<T> {
        /**
         * Starts at 1 for the upstream side. A tick raises it to 2 while it emits, and whichever
         * side brings it back to 0 completes downstream.
         */
        final AtomicInteger wip = new AtomicInteger(1);

        EmitLastObserver(StreamSubscriber<? super T> actual, long period, TimeUnit unit, PeriodicScheduler scheduler) {
            super(actual, period, unit, scheduler);
        }

        @Override
        void emitFinal() {
            this.emitNext();
            if (this.wip.decrementAndGet() == 0) {
                this.downstream.onComplete();
            }

        }

        @Override
        public void run() {
            // Example: while a tick holds the count at 2, completion emits the pending value and
            // drops the count to 1, so the tick's own decrement reaches 0 and it sends onComplete.
            // After completion the count is 0, and a late tick only raises it to 1 and emits
            // nothing.
            if (this.wip.incrementAndGet() == 2) {
                this.emitNext();
                if (this.wip.decrementAndGet() == 0) {
                    this.downstream.onComplete();
                }
            }

        }
    }

    static final class DropLastObserver<T> extends PeriodicSampleObservable.SampleObserver<T> {
        DropLastObserver(StreamSubscriber<? super T> actual, long period, TimeUnit unit, PeriodicScheduler scheduler) {
            super(actual, period, unit, scheduler);
        }

        @Override
        void emitFinal() {
            // Any value still in the slot is discarded on completion.
            this.downstream.onComplete();
        }

        @Override
        public void run() {
            this.emitNext();
        }
    }

    /**
     * Extends AtomicReference so that the object itself is the one-value slot shared by onNext and
     * the ticks.
     */
    abstract static class SampleObserver<T> extends AtomicReference<T> implements StreamSubscriber<T>, StreamDisposable, Runnable {
        final StreamSubscriber<? super T> downstream;
        final long delay;
        final TimeUnit unit;
        final PeriodicScheduler scheduler;
        final AtomicReference<StreamDisposable> timer = new AtomicReference();
        StreamDisposable upstream;

        SampleObserver(StreamSubscriber<? super T> actual, long delay, TimeUnit unit, PeriodicScheduler scheduler) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(StreamDisposable d) {
            // Only the first valid subscription starts the timer. Its first run comes one period
            // after subscription, then again every period.
            if (StreamDisposables.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
                PeriodicScheduler sch = this.scheduler;
                long period = this.delay;
                StreamDisposable task = sch.schedulePeriodic(this, period, period, this.unit);
                StreamDisposables.replace(this.timer, task);
            }

        }

        @Override
        public void onNext(T t) {
            // Each value overwrites the last, so of several values between two ticks only the
            // latest survives.
            this.lazySet(t);
        }

        @Override
        public void onError(Throwable t) {
            // Errors cancel the timer and go straight downstream, dropping any pending value.
            this.cancelTimer();
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            this.cancelTimer();
            this.emitFinal();
        }

        void cancelTimer() {
            StreamDisposables.dispose(this.timer);
        }

        @Override
        public void dispose() {
            this.cancelTimer();
            this.upstream.dispose();
        }

        void emitNext() {
            // getAndSet clears the slot, so a value is never emitted on two ticks; null means
            // nothing arrived since the last tick.
            T v = this.getAndSet(null);
            if (v != null) {
                this.downstream.onNext(v);
            }

        }

        abstract void emitFinal();
    }
}
