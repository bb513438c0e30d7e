/*
 * Serializes values sent to a downstream Observer by using the inherited wip counter as an
 * ownership token. The caller that moves it from 0 emits, while other threads enqueue their values
 * and leave them to that owner. The drain methods either emit a value in place through accept, or
 * queue it and pass control to DrainHelper.drainLoop, which uses this object as its DrainState for
 * cancelled, done, error and leave.
 */
package o;

import app.DrainHelper;
import app.DrainState;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimplePlainQueue;

public abstract class QueueDrainSubscriber<T, U, V> extends QueueDrainBase implements Observer<T>, DrainState<U, V> {
    protected volatile boolean cancelled;
    protected final Observer<? super V> downstream;
    protected Throwable error;
    protected volatile boolean done;
    protected final SimplePlainQueue<U> queue;

    public QueueDrainSubscriber(Observer<? super V> downstream, SimplePlainQueue<U> queue) {
        this.downstream = downstream;
        this.queue = queue;
    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final boolean isDone() {
        return done;
    }

    public final boolean enter() {
        // True only for the caller that found wip at 0, though every call still adds one unit of
        // pending work.
        return this.wip.getAndIncrement() == 0;
    }

    public final boolean tryEnter() {
        // The plain read skips the compare-and-set when wip is already busy.
        return this.wip.get() == 0 && this.wip.compareAndSet(0, 1);
    }

    // Emits directly when no drain is running, otherwise queues the value for the running drain.
    protected final void drainValue(U value, boolean delayError, Disposable resource) {
        Observer<? super V> observer = downstream;
        SimplePlainQueue<U> queue = this.queue;
        if (this.wip.get() == 0 && this.wip.compareAndSet(0, 1)) {
            accept(observer, value);
            // leave(-1) returns 0 only if no other thread queued work in the meantime. For
            // example, wip is 1, another thread's enter() makes it 2, and leave gives 1, so this
            // thread drains.
            if (leave(-1) == 0) {
                return;
            }
        } else {
            queue.offer(value);
            if (!enter()) {
                return;
            }
        }
        DrainHelper.drainLoop(queue, observer, delayError, resource, this);
    }

    // Like drainValue, but only emits directly while the queue is empty so that order is kept.
    protected final void drainValueIfReady(U value, boolean delayError, Disposable resource) {
        Observer<? super V> observer = downstream;
        SimplePlainQueue<U> queue = this.queue;
        if (this.wip.get() == 0 && this.wip.compareAndSet(0, 1)) {
            // Emitting in place while older items wait would let this value overtake them. So the
            // value is queued behind them, and this thread, which already owns wip, drains.
            if (queue.isEmpty()) {
                accept(observer, value);
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                queue.offer(value);
            }
        } else {
            queue.offer(value);
            if (!enter()) {
                return;
            }
        }
        DrainHelper.drainLoop(queue, observer, delayError, resource, this);
    }

    @Override
    public final Throwable getError() {
        return error;
    }

    @Override
    public final int leave(int count) {
        return this.wip.addAndGet(count);
    }

    /**
     * Does nothing here; subclasses override it to hand a value to the observer.
     */
    @Override
    public void accept(Observer<? super V> observer, U value) {
    }
}
