package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowableOnBackpressureLatest<T> extends TransformableElement<T, T> {

    /**
     * The AtomicInteger value counts drain requests so only one thread emits at a time. Item holds
     * just the newest value, and older unread values are overwritten.
     */
    static final class asBinder<T> extends AtomicInteger implements accessgetShouldDispatchOverscroll<T>, LazyGridStateprefetchState1 {
        Throwable error;
        final LazyGridStateCompanionSaver2<? super T> downstream;
        volatile boolean done;
        LazyGridStateprefetchState1 upstream;
        volatile boolean cancelled = false;
        final AtomicLong requested = new AtomicLong();
        final AtomicReference<T> item = new AtomicReference<>();

        asBinder(LazyGridStateCompanionSaver2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onTransact(LazyGridStateprefetchState1 subscription) {
            if (JvmSynchronizedannotations.asBinder(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onTransact(this);
                // Upstream is asked for everything, because excess values are absorbed by keeping
                // only the latest.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T value) {
            this.item.lazySet(value);
            drain();
        }

        @Override
        public void onError(Throwable throwable) {
            // The error is written before the volatile done flag, so a reader that sees done also
            // sees the error.
            this.error = throwable;
            this.done = true;
            drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void request(long count) {
            if (JvmSynchronizedannotations.INotificationSideChannel(count)) {
                getHorizontal.addCapped(this.requested, count);
                drain();
            }
        }

        @Override
        public void asBinder() {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.upstream.asBinder();
            // If no drain is running, the pending value is dropped here. Otherwise the running
            // drain drops it when it sees cancelled.
            if (getAndIncrement() == 0) {
                this.item.lazySet(null);
            }
        }

        void drain() {
            // A caller that finds a drain in progress only bumps the counter, which makes the
            // active drain loop once more.
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            LazyGridStateCompanionSaver2<? super T> subscriber = this.downstream;
            AtomicLong atomicLong = this.requested;
            AtomicReference<T> atomicReference = this.item;
            do {
                long emitted = 0;
                // Emit only the latest item while there is outstanding demand.
                while (emitted != atomicLong.get()) {
                    boolean isDone = this.done;
                    // Taking and clearing in one step means each stored value is emitted at most
                    // once.
                    T latest = atomicReference.getAndSet(null);
                    boolean isEmpty = latest == null;
                    if (onTransact(isDone, isEmpty, subscriber, atomicReference)) {
                        return;
                    }
                    if (isEmpty) {
                        break;
                    }
                    subscriber.onNext(latest);
                    emitted++;
                }
                // With demand used up, terminal state is still checked, so completion arrives
                // without a further request.
                if (emitted == atomicLong.get()) {
                    boolean isDone = this.done;
                    boolean isEmpty = atomicReference.get() == null;
                    if (onTransact(isDone, isEmpty, subscriber, atomicReference)) {
                        return;
                    }
                }
                if (emitted != 0) {
                    getHorizontal.asInterface(atomicLong, emitted);
                }
                // The loop exits only if no other call arrived during this pass. For example, two
                // extra calls leave 2, forcing another pass.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        /**
         * Returns true when draining must stop: on cancellation, on an error even if a value is
         * pending, or on completion once no value is left.
         */
        boolean onTransact(boolean isDone, boolean isEmpty, LazyGridStateCompanionSaver2<?> subscriber, AtomicReference<T> reference) {
            if (this.cancelled) {
                reference.lazySet(null);
                return true;
            } else if (isDone) {
                Throwable failure = this.error;
                if (failure != null) {
                    reference.lazySet(null);
                    subscriber.onError(failure);
                    return true;
                } else if (isEmpty) {
                    subscriber.onComplete();
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public FlowableOnBackpressureLatest(accessgetOuterStateScopep<T> source) {
        super(source);
    }

    @Override
    protected void INotificationSideChannel(LazyGridStateCompanionSaver2<? super T> downstream) {
        this.source.asInterface(new asBinder(downstream));
    }
}
