package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Passes on each upstream item only once it is at least timeout old by the scheduler's clock.
 * Newer items wait in the queue.
 */
public final class ObservableSkipLastTimed<T> extends TransformableNodepointerInputNode111<T, T> {
    final long timeout;
    final TimeUnit unit;
    final singleAxisOffsetMKHz9U scheduler;
    final int bufferSize;
    final boolean delayError;

    public ObservableSkipLastTimed(performRawScrollMKHz9U<T> source, long timeout, TimeUnit unit, singleAxisOffsetMKHz9U scheduler, int bufferSize, boolean delayError) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(ScrollingLogicdoFlingAnimation1<? super T> s) {
        asBinder.subscribe(new TimedSkipObserver<>(s, timeout, unit, scheduler, bufferSize, delayError));
    }

    /**
     * The AtomicInteger value counts drain requests, so only one thread at a time runs the loop
     * and touches the queue.
     */
    static final class TimedSkipObserver<T> extends AtomicInteger implements ScrollingLogicdoFlingAnimation1<T>, awaitFirstDowndefault {

        final ScrollingLogicdoFlingAnimation1<? super T> downstream;
        final long timeout;
        final TimeUnit unit;
        final singleAxisOffsetMKHz9U scheduler;
        final getInteractions<Object> queue;
        final boolean delayError;

        awaitFirstDowndefault upstream;
        Throwable error;

        volatile boolean disposed;
        volatile boolean done;

        TimedSkipObserver(ScrollingLogicdoFlingAnimation1<? super T> actual, long timeout, TimeUnit unit, singleAxisOffsetMKHz9U scheduler, int bufferSize, boolean delayError) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.scheduler = scheduler;
            this.queue = new getInteractions<>(bufferSize);
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(awaitFirstDowndefault d) {
            if (TapGestureDetectorKtdetectTapGestures215.e1(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Each entry is queued as its arrival time followed by the item.
            queue.asInterface(Long.valueOf(scheduler.asBinder(unit)), t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // Set error before done. The volatile write of done publishes error to drain, which
            // reads done first.
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                upstream.dispose();
                // A running drain clears the queue itself when it sees disposed. Otherwise the
                // count never returns to zero, so later drains return at once.
                if (getAndIncrement() == 0) {
                    queue.onTransact();
                }
            }
        }

        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            final ScrollingLogicdoFlingAnimation1<? super T> a = downstream;
            final getInteractions<Object> q = queue;
            final boolean delayError = this.delayError;
            final TimeUnit unit = this.unit;
            final singleAxisOffsetMKHz9U scheduler = this.scheduler;
            final long time = this.timeout;

            int missed = 1;

            for (;;) {

                if (disposed) {
                    q.onTransact();
                    break;
                }

                // done is read before peeking, so a completion seen here cannot overtake an item
                // offered before it.
                boolean d = done;
                Long ts = (Long)q.asInterface();

                boolean empty = ts == null;
                // Example: timeout 100, item stamped 1000. At now 1050, 1000 > 950 holds it back.
                // At now 1100 it is released.
                long now = scheduler.asBinder(unit);

                // items stamped within the time window are held back
                empty = empty || ts > now - time;

                if (d) {
                    // With delayError, the terminal signal waits until nothing is releasable.
                    // Without it, an error drops queued items and goes out at once.
                    if (delayError) {
                        if (empty) {
                            Throwable e = error;
                            if (e != null) {
                                a.onError(e);
                            } else {
                                a.onComplete();
                            }
                            break;
                        }
                    } else {
                        Throwable e = error;
                        if (e != null) {
                            q.onTransact();
                            a.onError(e);
                            break;
                        } else
                        if (empty) {
                            a.onComplete();
                            break;
                        }
                    }
                }

                if (empty) {
                    // If more requests arrived during this pass, loop again instead of exiting.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    q.e1();
                    a.onNext((T)q.e1());
                }
            }
        }
    }
}
