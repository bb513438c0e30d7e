/*
 * Maps each upstream item to a single-value source and emits only the result of the most recent
 * one, because every new item disposes the inner subscription that is still running.
 * FlatMapObserver keeps the current InnerObserver in an atomic slot. Inner successes and all
 * terminal events go through drain, which is serialized by the observer's own counter. Errors
 * collect in an ErrorTracker and are emitted either at once or only after upstream completes and
 * no inner remains, depending on delayErrors.
 */
package o;

import app.ErrorHandler;
import app.Source;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSource<T, R> extends Source<R> {
    final Source<T> source;
    final Mapper<? super T, ? extends SingleSource<? extends R>> mapper;
    final boolean delayErrors;

    public FlatMapSource(Source<T> source, Mapper<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayError) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayError;
    }

    @Override
    protected void subscribeActual(Observer<? super R> s) {
        // When the scalar path returns true it has already served the observer, so upstream is
        // subscribed only when it returns false.
        if (!ScalarHelper.tryScalarSubscribe(this.source, this.mapper, s)) {
            this.source.subscribe(new FlatMapObserver<>(s, this.mapper, this.delayErrors));
        }
    }

    /**
     * Its AtomicInteger value is the drain work counter, and only the caller that raises it from
     * zero runs the emission loop.
     */
    static final class FlatMapObserver<T, R> extends AtomicInteger implements Observer<T>, Disposable {
        final Observer<? super R> downstream;
        final Mapper<? super T, ? extends SingleSource<? extends R>> mapper;
        final boolean delayErrors;
        Disposable upstream;
        volatile boolean cancelled;
        final AtomicReference<InnerObserver<R>> inner;
        final ErrorTracker errors;
        volatile boolean done;
        /**
         * Sentinel kept in the inner slot once the stream is terminating; onNext stops installing
         * new inners after it sees this value.
         */
        static final InnerObserver<Object> TERMINATED = new InnerObserver<>(null);

        FlatMapObserver(Observer<? super R> downstream, Mapper<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new ErrorTracker();
            this.inner = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only when no upstream has been set yet.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            InnerObserver<R> current = this.inner.get();
            if (current != null) {
                current.dispose();
            }

            SingleSource single;
            try {
                single = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper returned a null SingleSource");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                this.upstream.dispose();
                // Setting TERMINATED first means the disposeInner call reached through onError
                // finds nothing left to dispose.
                this.inner.getAndSet((InnerObserver) TERMINATED);
                this.onError(e);
                return;
            }

            InnerObserver<R> innerObserver = new InnerObserver<>(this);

            // Retries the swap against the value just read; if the slot was terminated in the
            // meantime, the new single is never subscribed.
            do {
                current = this.inner.get();
                if (current == TERMINATED) {
                    return;
                }
            } while (!this.inner.compareAndSet(current, innerObserver));

            single.subscribe(innerObserver);
        }

        @Override
        public void onError(Throwable t) {
            // add returns false once the tracker is terminated, so a late error goes to the global
            // handler.
            if (this.errors.add(t)) {
                if (!this.delayErrors) {
                    this.disposeInner();
                }
                this.done = true;
                this.drain();
            } else {
                ErrorHandler.onError(t);
            }
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.drain();
        }

        @Override
        public void dispose() {
            this.cancelled = true;
            this.upstream.dispose();
            this.disposeInner();
        }

        void disposeInner() {
            InnerObserver<R> old = this.inner.getAndSet((InnerObserver) TERMINATED);
            if (old != null && old != TERMINATED) {
                old.dispose();
            }
        }

        void innerError(InnerObserver<R> sender, Throwable t) {
            // The compare-and-set succeeds only while sender is still the current inner, so an
            // error from an inner that was replaced or disposed goes to the global handler instead
            // of the downstream.
            if (this.inner.compareAndSet(sender, null) && this.errors.add(t)) {
                if (!this.delayErrors) {
                    this.upstream.dispose();
                    this.disposeInner();
                }
                this.drain();
            } else {
                ErrorHandler.onError(t);
            }
        }

        void drain() {
            if (this.getAndIncrement() == 0) {
                Observer<? super R> a = this.downstream;
                ErrorTracker et = this.errors;
                AtomicReference<InnerObserver<R>> inner = this.inner;
                // missed is the number of drain requests this pass has to account for. For
                // example, if two more drain calls arrive during a pass, the counter reads 3;
                // subtracting 1 leaves 2, so the loop runs again, and the next subtraction of 2
                // reaches 0 and exits.
                int missed = 1;
                do {
                    if (this.cancelled) {
                        break;
                    }

                    if (et.get() != null && !this.delayErrors) {
                        Throwable e = et.terminate();
                        a.onError(e);
                        break;
                    }

                    boolean d = this.done;
                    InnerObserver<R> current = inner.get();
                    // TERMINATED counts as having no inner, so a disposed inner does not stop a
                    // finished stream from completing.
                    boolean empty = current == null || current == TERMINATED;

                    if (d && empty) {
                        Throwable e = et.terminate();
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        break;
                    }

                    // When no item is ready, this pass gives back its counted requests and exits
                    // only if no new request arrived in the meantime.
                    if (empty || current.item == null) {
                        missed = this.addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    } else {
                        // The slot is cleared before onNext so the same item is not emitted twice,
                        // and so a later pass can see done together with an empty slot and finish.
                        inner.compareAndSet(current, null);
                        a.onNext(current.item);
                    }

                } while (true);
            }
        }

        /**
         * Holds its own upstream disposable as its atomic value and passes its result or error to
         * the parent.
         */
        static final class InnerObserver<R> extends AtomicReference<Disposable> implements SingleObserver<R> {
            final FlatMapObserver<?, R> parent;
            volatile R item;

            InnerObserver(FlatMapObserver<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.set(this, d);
            }

            @Override
            public void onSuccess(R t) {
                this.item = t;
                this.parent.drain();
            }

            @Override
            public void onError(Throwable e) {
                this.parent.innerError(this, e);
            }

            void dispose() {
                DisposableHelper.dispose(this);
            }
       }
    }
}
