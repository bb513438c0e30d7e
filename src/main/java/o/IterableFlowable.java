/*
 * Emits the elements of an Iterable to a subscriber. subscribeActual gets an iterator and calls
 * hasNext once up front. If either call throws, it signals an error through EmptySubscriptions; if
 * the source is empty, it signals completion there. Otherwise it hands over an
 * IterableSubscription and, unless the subscriber fused with it, pushes every element in drain. In
 * fused mode the subscriber pulls elements through poll.
 */
package o;

import java.util.Iterator;

public final class IterableFlowable<T> extends BaseFlowable<T> {

    final Iterable<? extends T> source;

    public IterableFlowable(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(FlowSubscriber<? super T> s) {
        Iterator it;
        try {
            it = source.iterator();
        } catch (Throwable t) {
            // throwIfFatal decides which throwables escape; the rest become an error signal to s.
            FatalErrors.throwIfFatal(t);
            EmptySubscriptions.error(t, s);
            return;
        }

        boolean b;

        try {
            b = it.hasNext();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            EmptySubscriptions.error(e, s);
            return;
        }

        if (!b) {
            EmptySubscriptions.complete(s);
            return;
        }

        IterableSubscription<T> is = new IterableSubscription<>(s, it);
        s.onSubscribe(is);

        // If the subscriber accepted synchronous fusion during onSubscribe, it pulls through poll,
        // so drain must not also emit.
        if (!is.fused) {
            is.drain();
        }
    }

    static final class IterableSubscription<T> extends QueueSubscriptionBase<T> {

        final FlowSubscriber<? super T> actual;

        final Iterator<? extends T> iterator;

        volatile boolean cancelled;

        boolean fused;

        boolean empty;

        boolean started;

        IterableSubscription(FlowSubscriber<? super T> actual, Iterator<? extends T> iterator) {
            this.actual = actual;
            this.iterator = iterator;
        }

        /**
         * The loop calls next first because subscribeActual already found hasNext true.
         * Cancellation is checked before each next and after each onNext.
         */
        void drain() {
            boolean b;

            do {
                if (isCancelled()) {
                    return;
                }
                T v;

                try {
                    // A null element becomes an error from requireNonNull and ends the stream.
                    v = ObjectChecks.requireNonNull(iterator.next(), "The iterator returned a null value");
                } catch (Throwable t) {
                    FatalErrors.throwIfFatal(t);
                    actual.onError(t);
                    return;
                }

                actual.onNext(v);

                if (isCancelled()) {
                    return;
                }

                try {
                    b = iterator.hasNext();
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    actual.onError(e);
                    return;
                }

            } while (b);

            // Completion is withheld if the subscription was cancelled during the last onNext.
            if (!isCancelled()) {
                actual.onComplete();
            }
        }

        @Override
        public int requestFusion(int mode) {
            // only synchronous fusion (mode bit 1) is supported
            if ((mode & 1) != 0) {
                fused = true;
                return 1;
            }
            return 0;
        }

        @Override
        public T poll() {
            // The first poll skips hasNext because subscribeActual already checked it. Later polls
            // check it and, once the iterator is exhausted, set empty and return null. For
            // example, two elements a and b give a, b, then null.
            if (empty) {
                return null;
            }
            if (started) {
                if (!iterator.hasNext()) {
                    empty = true;
                    return null;
                }
            } else {
                started = true;
            }
            return ObjectChecks.requireNonNull(iterator.next(), "The iterator returned a null value");
        }

        @Override
        public boolean isEmpty() {
            return empty;
        }

        @Override
        public void clear() {
            // After clear, poll returns null without touching the iterator.
            empty = true;
        }

        @Override
        public void dispose() {
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }


    }
}
