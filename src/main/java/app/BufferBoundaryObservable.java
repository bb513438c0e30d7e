/*
 * Groups items from a source into collections and emits the collection gathered so far each time a
 * second, boundary source signals. BufferSubscriber owns the current buffer under its own lock:
 * onNext adds to it, a boundary signal swaps in a fresh buffer from bufferSupplier and passes the
 * old one downstream, and upstream completion emits the last one. An error from either source
 * disposes both subscriptions and forwards the error. For example, items a and b, then a boundary,
 * then c and completion emit [a, b] and then [c]; a boundary with no items since the previous one
 * emits an empty buffer.
 */
package app;

import o.NullChecks;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundaryObservable<T, U extends Collection<? super T>, B> extends SourceBackedStream<T, U> {

    final StreamSource<B> other;
    /**
     * Called once at subscribe time and again on every boundary signal, and must not return null.
     */
    final Callable<U> bufferSupplier;

    // Emits the current buffer each time the boundary source signals.
    static final class BoundaryObserver<T, U extends Collection<? super T>, B> extends DisposableStreamObserver<B> {
        final BufferSubscriber<T, U, B> bufferSubscriber;

        BoundaryObserver(BufferSubscriber<T, U, B> bufferSubscriber) {
            this.bufferSubscriber = bufferSubscriber;
        }

        @Override
        public void onNext(B t) {
            bufferSubscriber.emitBuffer();
        }

        @Override
        public void onError(Throwable t) {
            bufferSubscriber.onError(t);
        }

        @Override
        public void onComplete() {
            bufferSubscriber.onComplete();
        }
    }

    // Collects upstream items into a buffer that is swapped out and emitted on every boundary signal.
    static final class BufferSubscriber<T, U extends Collection<? super T>, B>
    extends QueueDrainingObserver<T, U, U> implements StreamDisposable {
        final Callable<U> bufferSupplier;
        final StreamSource<B> other;

        StreamDisposable upstream;
        StreamDisposable boundary;

        /**
         * Guarded by synchronized(this); it is null before onSubscribe installs it and after
         * onComplete takes it, which turns later onNext and emitBuffer calls into no-ops.
         */
        U buffer;

        BufferSubscriber(StreamObserver<? super U> actual,
                Callable<U> bufferSupplier, StreamSource<B> other) {
            super(actual, new LinkedStreamQueue<>());
            this.bufferSupplier = bufferSupplier;
            this.other = other;
        }

        @Override
        public void onSubscribe(StreamDisposable d) {
            if (DisposableChecks.validate(this.upstream, d)) {
                this.upstream = d;

                U b;

                try {
                    // A failing or null-returning supplier cancels the upstream and errors
                    // downstream before any boundary subscription exists.
                    b = NullChecks.requireNonNull(bufferSupplier.call(), "The buffer supplied is null");
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    cancelled = true;
                    d.dispose();
                    EmptyDisposables.error(e, downstream);
                    return;
                }

                buffer = b;

                BoundaryObserver<T, U, B> bs = new BoundaryObserver<>(this);
                boundary = bs;

                // The buffer is installed before downstream sees the subscription, and the
                // boundary source is subscribed only afterwards, and only if downstream did not
                // dispose during onSubscribe.
                downstream.onSubscribe(this);

                if (!cancelled) {
                    other.subscribe(bs);
                }
            }
        }

        @Override
        public void onNext(T t) {
            synchronized (this) {
                U b = buffer;
                if (b == null) {
                    return;
                }
                b.add(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Both subscriptions are disposed before the error goes out, and any items still in
            // the buffer are discarded.
            dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U b;
            synchronized (this) {
                b = buffer;
                if (b == null) {
                    return;
                }
                // Clearing the field under the lock keeps a concurrent emitBuffer from emitting
                // this same collection again.
                buffer = null;
            }

            ((PlainStreamQueue)queue).offer(b);
            // The final buffer goes through the queue and done is set; the drain loop runs here
            // only when enter() admits this caller.
            done = true;
            if (enter()) {
                QueueDrainer.drainLoop(queue, downstream, false, this, this);
            }
        }

        @Override
        public void dispose() {
            // The cancelled flag means repeated dispose calls do nothing after the first; the
            // queue is cleared only when enter() succeeds.
            if (!cancelled) {
                cancelled = true;
                boundary.dispose();
                upstream.dispose();
                if (enter()) {
                    queue.clear();
                }
            }
        }

        @Override
        public void accept(StreamObserver<? super U> a, U v) {
            // Delivery hook for the queue-drain helpers, which forwards each emitted buffer
            // unchanged.
            downstream.onNext(v);
        }

        void emitBuffer() {
            U next;

            try {
                // The next buffer is created before the lock is taken, so the supplier runs
                // outside it; a failure here terminates the whole stream.
                next = NullChecks.requireNonNull(bufferSupplier.call(), "The buffer supplied is null");
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                dispose();
                downstream.onError(e);
                return;
            }

            U b;

            synchronized (this) {
                b = buffer;
                // Once the stream has completed, the freshly created buffer is dropped and nothing
                // is emitted.
                if (b == null) {
                    return;
                }
                buffer = next;
            }

            drainValueIfReady(b, false, this);
        }
    }

    public BufferBoundaryObservable(StreamSource<T> source,
                                      StreamSource<B> other, Callable<U> bufferSupplier) {
        super(source);
        this.other = other;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super U> s) {
        // Each subscriber gets its own BufferSubscriber and its own buffer, and the downstream is
        // wrapped in SerializingObserver before use.
        source.subscribe(new BufferSubscriber<>(new SerializingObserver<>(s), bufferSupplier, other));
    }
}
