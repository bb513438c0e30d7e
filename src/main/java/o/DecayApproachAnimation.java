/*
 * MainObserver uses its inherited integer as a count of unfinished sources, and reaching zero
 * marks the end. The count starts at 1 for the upstream, rises by one per subscribed inner and
 * falls as each source completes. Errors collect in a shared container, and inner subscriptions go
 * into a composite set so dispose can cancel them all. With delayError, a failure waits for every
 * source to finish; otherwise the first error disposes everything and is sent at once.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

// Maps each upstream item to a completable source and completes once all of them have completed.
public final class DecayApproachAnimation<T> extends TransformableNodepointerInputNode111<T, T> {
    final boolean delayError;
    final TapGestureDetectorKtdetectTapAndPress2<? super T, ? extends accesssetLatestScrollSourcep> mapper;

    public DecayApproachAnimation(performRawScrollMKHz9U<T> source, TapGestureDetectorKtdetectTapAndPress2<? super T, ? extends accesssetLatestScrollSourcep> mapper, boolean delayError) {
        super(source);
        this.mapper = mapper;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeActual(ScrollingLogicdoFlingAnimation1<? super T> s) {
        this.asBinder.subscribe(new MainObserver<>(s, this.mapper, this.delayError));
    }

    static final class MainObserver<T> extends addPointerInputChangeGcwITfU<T> implements ScrollingLogicdoFlingAnimation1<T> {
        final ScrollingLogicdoFlingAnimation1<? super T> downstream;
        final boolean delayError;
        /**
         * Collects errors that reach onError; onComplete reads it back to choose between
         * completing and failing downstream.
         */
        final accessgetHorizontal errors = new accessgetHorizontal();
        final accessconsumeUntilUp disposables = new accessconsumeUntilUp();
        awaitFirstDowndefault cancel;
        /**
         * Volatile so that a dispose on one thread stops onNext on another from subscribing
         * further inners.
         */
        volatile boolean disposed;
        final TapGestureDetectorKtdetectTapAndPress2<? super T, ? extends accesssetLatestScrollSourcep> mapper;

        MainObserver(ScrollingLogicdoFlingAnimation1<? super T> actual, TapGestureDetectorKtdetectTapAndPress2<? super T, ? extends accesssetLatestScrollSourcep> mapper, boolean delayError) {
            this.downstream = actual;
            this.mapper = mapper;
            this.delayError = delayError;
            // The initial 1 stands for the upstream itself, so inners finishing early cannot drive
            // the count to zero while items may still arrive.
            lazySet(1);
        }

        @Override
        public void onSubscribe(awaitFirstDowndefault d) {
            // Only when the check on the current and incoming disposable passes is d stored and
            // this observer passed downstream as its disposable.
            if (TapGestureDetectorKtdetectTapGestures215.e1(this.cancel, d)) {
                this.cancel = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            accesssetLatestScrollSourcep cs;
            try {
                cs = TapGestureDetectorKtdetectTapGestures2192.asInterface(this.mapper.apply(value), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                // A failing mapper cancels the upstream and is then handled as an error of the
                // whole operation.
                consumeUntilUp.asBinder(ex);
                this.cancel.dispose();
                onError(ex);
                return;
            }
            // The count rises before subscribing, so an inner that completes synchronously inside
            // cs.asInterface cannot drop the count to zero too early.
            getAndIncrement();
            InnerObserver inner = new InnerObserver();
            if (!this.disposed && this.disposables.asInterface(inner)) {
                cs.asInterface(inner);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.errors.INotificationSideChannel(t)) {
                if (this.delayError) {
                    if (decrementAndGet() == 0) {
                        this.downstream.onError(this.errors.asInterface());
                    }
                } else {
                    dispose();
                    // getAndSet(0) lets only the first caller through. Later error or completion
                    // calls see 0 or take the count below zero, so downstream gets one terminal
                    // signal.
                    if (getAndSet(0) > 0) {
                        this.downstream.onError(this.errors.asInterface());
                    }
                }
            } else {
                AlignmentLineOffsetTextUnitElement.onTransact(t);
            }
        }

        @Override
        public void onComplete() {
            // For example, two items take the count from 1 to 2 to 3, and both inners completing
            // bring it back to 1. Upstream completion then reaches 0, and downstream completes, or
            // fails if an error was stored meanwhile.
            if (decrementAndGet() == 0) {
                Throwable ex = this.errors.asInterface();
                if (ex != null) {
                    this.downstream.onError(ex);
                } else {
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.cancel.dispose();
            this.disposables.dispose();
        }

        /**
         * Drops the finished inner from the set before counting it down, so the set holds only
         * running inners.
         */
        void remove(InnerObserver inner) {
            this.disposables.asBinder(inner);
            onComplete();
        }

        void removeWithError(InnerObserver inner, Throwable t) {
            this.disposables.asBinder(inner);
            onError(t);
        }

        // Never holds items: reports empty, polls null and has nothing to clear.
        @Override
        public boolean INotificationSideChannel() {
            return true;
        }

        @Override
        public T e1() throws Exception {
            return null;
        }

        @Override
        public void onTransact() {
        }

        // Grants only the mode bit 2 of the requested fusion mode.
        @Override
        public int INotificationSideChannel(int mode) {
            return mode & 2;
        }

        /**
         * Keeps its own subscription's disposable in the inherited reference, stored through the
         * helper on subscribe and disposed through it on dispose.
         */
        final class InnerObserver extends AtomicReference<awaitFirstDowndefault> implements accessperformScroll3eAAhYA, awaitFirstDowndefault {
            InnerObserver() {
            }

            @Override
            public void dispose() {
                TapGestureDetectorKtdetectTapGestures215.onTransact((AtomicReference) this);
            }

            @Override
            public void onSubscribe(awaitFirstDowndefault d) {
                TapGestureDetectorKtdetectTapGestures215.INotificationSideChannel(this, d);
            }

            @Override
            public void onComplete() {
                MainObserver.this.remove(this);
            }

            @Override
            public void onError(Throwable e) {
                MainObserver.this.removeWithError(this, e);
            }
        }
    }
}
