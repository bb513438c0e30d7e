package o;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each iterator subscribes separately, and only on its first hasNext call.
 */
public final class BlockingLatestIterable<T> implements Iterable<T> {
    final performRawScrollMKHz9U<T> source;

    public BlockingLatestIterable(performRawScrollMKHz9U<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingSubscriber blockingSubscriber = new BlockingSubscriber();
        return new BlockingIterator(this.source, blockingSubscriber);
    }

    static final class BlockingSubscriber<T> extends setAlignmentLine {
        final AtomicInteger waiting = new AtomicInteger();
        /**
         * Capacity one: at most a single notification waits for the consumer.
         */
        private final BlockingQueue<getShouldDispatchOverscroll<T>> queue = new ArrayBlockingQueue<>(1);

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(Object value) {
            offerValue((getShouldDispatchOverscroll) value);
        }

        BlockingSubscriber() {
        }

        @Override
        public void onError(Throwable throwable) {
            AlignmentLineOffsetTextUnitElement.onTransact(throwable);
        }

        public void offerValue(getShouldDispatchOverscroll<T> notification) {
            // A value arriving while the consumer is not blocked in take is dropped. Terminal
            // notifications are always queued. Resetting the flag lets only one value through per
            // take.
            if (this.waiting.getAndSet(0) != 1 && notification.cancelAll()) {
                return;
            }
            // When the slot is full, the queued entry is removed and the offer retried until it
            // succeeds.
            while (!this.queue.offer(notification)) {
                getShouldDispatchOverscroll<T> previous = this.queue.poll();
                // A queued terminal notification takes precedence over a new value.
                if (previous != null && !previous.cancelAll()) {
                    notification = previous;
                }
            }
        }

        public getShouldDispatchOverscroll<T> take() throws InterruptedException {
            markWaiting();
            AlignmentLineKt.asInterface();
            return this.queue.take();
        }

        void markWaiting() {
            this.waiting.set(1);
        }
    }

    static final class BlockingIterator<T> implements Iterator<T> {
        /**
         * True means the next hasNext must block for a fresh notification.
         */
        private boolean consumed = true;
        private Throwable error;
        private boolean hasMore = true;
        private T nextValue;
        private final performRawScrollMKHz9U<T> source;
        private boolean subscribed;
        private final BlockingSubscriber<T> subscriber;

        BlockingIterator(performRawScrollMKHz9U<T> source, BlockingSubscriber<T> subscriber) {
            this.source = source;
            this.subscriber = subscriber;
        }

        @Override
        public boolean hasNext() {
            Throwable failure = this.error;
            if (failure != null) {
                throw paddingFrom4j6BHR0default.wrapOrThrow(failure);
            }
            if (!this.hasMore) {
                return false;
            }
            // A fetched but unreturned value answers true without blocking.
            return !this.consumed || asInterface();
        }

        private boolean asInterface() {
            if (!this.subscribed) {
                this.subscribed = true;
                // Marked as waiting before subscribing, so the first value is not dropped.
                this.subscriber.markWaiting();
                new accessisScrollingForward(this.source).subscribe(this.subscriber);
            }
            try {
                getShouldDispatchOverscroll<T> notification = this.subscriber.take();
                if (notification.cancelAll()) {
                    this.consumed = false;
                    this.nextValue = notification.onTransact();
                    return true;
                }
                // Completion and error both end iteration. A stored error is rethrown by every
                // later hasNext or next.
                this.hasMore = false;
                if (notification.asBinder()) {
                    return false;
                }
                Throwable failure = notification.asInterface();
                this.error = failure;
                throw paddingFrom4j6BHR0default.wrapOrThrow(failure);
            } catch (InterruptedException e) {
                // Interruption cancels the subscription and is kept, so later calls fail the same
                // way.
                this.subscriber.dispose();
                this.error = e;
                throw paddingFrom4j6BHR0default.wrapOrThrow(e);
            }
        }

        @Override
        public T next() {
            Throwable failure = this.error;
            if (failure != null) {
                throw paddingFrom4j6BHR0default.wrapOrThrow(failure);
            }
            if (hasNext()) {
                this.consumed = true;
                return this.nextValue;
            }
            throw new NoSuchElementException("No more elements");
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read only iterator");
        }
    }
}
