/*
 * Runs tasks on workers created per call. schedule wraps the hooked runnable in a task that
 * disposes its worker after one run. The periodic path re-schedules itself at a fixed rate,
 * computing each tick from a start time and a tick count, and re-bases on the current clock when
 * the clock leaves driftToleranceNanos. Each Worker subclass supplies only the delayed schedule.
 */
package app;

import o.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    // Clock drift allowed before a periodic task is re-based on the current time
    static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance",
            15L));

    public abstract Worker createWorker();

    public long now(TimeUnit timeUnit) {
        return timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public void start() {
    }

    public Disposable scheduleDirect(Runnable runnable) {
        return schedule(runnable, 0, TimeUnit.NANOSECONDS);
    }

    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        Worker worker = createWorker();
        Runnable decoratedRun = SchedulerHooks.onSchedule(runnable);
        // The task is both what the worker runs and what the caller gets, so disposing it before
        // it runs disposes the worker.
        DisposeTask task = new DisposeTask(decoratedRun, worker);
        worker.schedule(task, delay, timeUnit);
        return task;
    }

    public Disposable schedulePeriodically(Runnable runnable, long initialDelay, long period,
            TimeUnit timeUnit) {
        Worker worker = createWorker();
        Runnable decoratedRun = SchedulerHooks.onSchedule(runnable);
        PeriodicDirectTask task = new PeriodicDirectTask(decoratedRun, worker);
        Disposable disposable = worker.schedulePeriodically(task, initialDelay, period, timeUnit);
        // When the worker returns the EmptyDisposable singleton, that value is passed back
        // unchanged. Otherwise the caller gets the task, whose dispose sets the flag and disposes
        // the worker.
        return disposable == EmptyDisposable.INSTANCE ? disposable : task;
    }

    static final class DisposeTask implements Disposable, Runnable {

        final Runnable runnable;

        final Worker worker;
        Thread runningThread;

        DisposeTask(Runnable runnable, Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Recording the running thread lets dispose tell a call made from inside the task
            // apart from one made on another thread.
            this.runningThread = Thread.currentThread();
            try {
                this.runnable.run();
            } finally {
                // The worker is released after a single run, whether the runnable returned or
                // threw.
                dispose();
                this.runningThread = null;
            }
        }

        @Override
        public void dispose() {
            // On the task's own thread a ThreadWorker is shut down instead of disposed; every
            // other case disposes the worker.
            if (this.runningThread != Thread.currentThread() || !(this.worker instanceof ThreadWorker)) {
                this.worker.dispose();
            } else {
                ((ThreadWorker) this.worker).shutdown();
            }
        }
    }

    static final class PeriodicDirectTask implements Disposable, Runnable {

        final Runnable runnable;

        final Worker worker;
        volatile boolean disposed;

        PeriodicDirectTask(Runnable runnable, Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void run() {
            if (!this.disposed) {
                try {
                    this.runnable.run();
                } catch (Throwable th) {
                    // Fatal errors are thrown as they are. Any other failure stops further ticks
                    // by disposing the worker, then is rethrown wrapped.
                    FatalErrors.throwIfFatal(th);
                    this.worker.dispose();
                    throw ErrorWrapper.wrapOrThrow(th);
                }
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.worker.dispose();
        }
    }

    public static abstract class Worker implements Disposable {
        public abstract Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit);

        public long now(TimeUnit timeUnit) {
            return timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public Disposable schedule(Runnable runnable) {
            return schedule(runnable, 0, TimeUnit.NANOSECONDS);
        }

        public Disposable schedulePeriodically(Runnable runnable, long initialDelay, long period,
                TimeUnit timeUnit) {
            // sequential holds the first scheduled run. sequential2 starts out holding sequential,
            // and the task later replaces its content with each next tick, so disposing the
            // returned sequential2 reaches whichever run is pending.
            SequentialDisposable sequential = new SequentialDisposable();
            SequentialDisposable sequential2 = new SequentialDisposable(sequential);
            Runnable decoratedRun = SchedulerHooks.onSchedule(runnable);
            long periodNanos = timeUnit.toNanos(period);
            long now = now(TimeUnit.NANOSECONDS);
            long initialDelayNanos = timeUnit.toNanos(initialDelay);
            // The first tick is due at now plus initialDelay, and that instant is the base for
            // every later fixed-rate tick.
            PeriodicTask task = new PeriodicTask(now + initialDelayNanos, decoratedRun, now, sequential2, periodNanos);
            Disposable schedule = schedule(task, initialDelay, timeUnit);
            if (schedule == EmptyDisposable.INSTANCE) {
                return schedule;
            }
            sequential.replace(schedule);
            return sequential2;
        }

        final class PeriodicTask implements Runnable {

            final Runnable runnable;

            final SequentialDisposable sequentialDisposable;

            final long periodNanos;
            long count;
            long lastNanos;
            long startInNanos;

            PeriodicTask(long startInNanos, Runnable runnable, long lastNanos,
                    SequentialDisposable sequentialDisposable, long periodNanos) {
                this.runnable = runnable;
                this.sequentialDisposable = sequentialDisposable;
                this.periodNanos = periodNanos;
                this.lastNanos = lastNanos;
                this.startInNanos = startInNanos;
            }

            @Override
            public void run() {
                this.runnable.run();
                if (!this.sequentialDisposable.isDisposed()) {
                    long now = Worker.this.now(TimeUnit.NANOSECONDS);
                    long driftToleranceNanos = Scheduler.driftToleranceNanos;
                    long nextTick;
                    // Keep the fixed rate while the clock stays within tolerance, otherwise restart from now
                    if (now + driftToleranceNanos >= this.lastNanos
                            && now < this.lastNanos + this.periodNanos + driftToleranceNanos) {
                        // With startInNanos at 10s and a period of 1s, the third run schedules the
                        // next tick for 13s however late the earlier runs were, so delays do not
                        // accumulate.
                        nextTick = this.startInNanos + (++this.count) * this.periodNanos;
                    } else {
                        nextTick = now + this.periodNanos;
                        // Re-basing keeps startInNanos + count * period equal to nextTick, so
                        // later in-range ticks continue from the new time.
                        this.startInNanos = nextTick - this.periodNanos * (++this.count);
                    }
                    this.lastNanos = now;
                    // The delay is relative to now, and replace swaps in the new pending run so
                    // that disposing the returned handle reaches it.
                    this.sequentialDisposable.replace(Worker.this.schedule(this, nextTick - now, TimeUnit.NANOSECONDS));
                }
            }
        }
    }
}
