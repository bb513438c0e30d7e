/*
 * Re-subscribes to the upstream source after each error for as long as a predicate on the attempt
 * count and the error allows it. The downstream sees a single arbiter subscription across all
 * attempts. RetrySubscriber forwards items and counts them, so that drain can report that count to
 * the arbiter before the next subscription. Its AtomicInteger value serialises re-subscription.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryWhileFlow<T> extends TransformableElement<T, T> {
    final BiCondition<? super Integer, ? super Throwable> predicate;

    public RetryWhileFlow(FlowSource<T> upstream, BiCondition<? super Integer, ? super Throwable> bipredicate) {
        super(upstream);
        this.predicate = bipredicate;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> subscriber) {
        // The arbiter is given downstream before the first subscribe, so requests and cancellation
        // reach whichever upstream subscription is current.
        ArbiterSubscription arbiter = new ArbiterSubscription();
        subscriber.onSubscribe(arbiter);
        new RetrySubscriber<>(subscriber, this.predicate, arbiter, this.source).drain();
    }

    static final class RetrySubscriber<T> extends AtomicInteger implements FlowSubscriber<T> {
        /**
         * Attempt number passed to the predicate. It is pre-incremented, so the first error is
         * tested with 1.
         */
        int attempts;
        final StreamSubscriber<? super T> downstream;
        final ArbiterSubscription arbiter;
        /**
         * Items delivered since the last re-subscription. drain reports them to the arbiter and
         * resets the count to zero.
         */
        long produced;
        final StreamPublisher<? extends T> source;
        final BiCondition<? super Integer, ? super Throwable> predicate;

        RetrySubscriber(StreamSubscriber<? super T> downstream, BiCondition<? super Integer, ? super Throwable> bipredicate, ArbiterSubscription arbiter, StreamPublisher<? extends T> source) {
            this.downstream = downstream;
            this.arbiter = arbiter;
            this.source = source;
            this.predicate = bipredicate;
        }

        @Override
        public void onSubscribe(StreamSubscription subscription) {
            this.arbiter.setSubscription(subscription);
        }

        @Override
        public void onNext(T t) {
            this.produced++;
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            boolean b;
            try {
                b = this.predicate.test(++this.attempts, th);
            } catch (Throwable th2) {
                // If the predicate throws, throwIfFatal may rethrow its error. Otherwise the
                // original error and the predicate's error go downstream together.
                Throwable[] thArr = {th, th2};
                FatalErrors.throwIfFatal(th2);
                this.downstream.onError(new MultipleErrorsException(thArr));
                return;
            }
            if (!b) {
                this.downstream.onError(th);
            } else {
                drain();
            }
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        // Resubscribes to the source; the counter serialises concurrent calls.
        void drain() {
            if (getAndIncrement() == 0) {
                int missed = 1;
                // Stops re-subscribing once the downstream has cancelled through the arbiter.
                while (!this.arbiter.isCancelled()) {
                    long p = this.produced;
                    if (p != 0) {
                        this.produced = 0;
                        this.arbiter.produced(p);
                    }
                    this.source.subscribe(this);
                    // Subtracts the requests already handled. A nonzero result means an error
                    // re-entered drain during subscribe, so the loop runs again. For example, a
                    // synchronous error raises the counter from 1 to 2, and missed then becomes 1.
                    // The next pass, with no error, brings it to 0 and returns.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }
        }
    }
}
