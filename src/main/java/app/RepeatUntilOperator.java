package app;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatUntilOperator<T> extends UpstreamOperator<T, T> {
    final StopCondition other;

    public RepeatUntilOperator(EventStream<T> upstream, StopCondition stopCondition) {
        super(upstream);
        this.other = stopCondition;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        // A single SerialHandle goes downstream before the first run. Each resubscription swaps
        // its handle in, so disposing downstream reaches the current run.
        SerialHandle gestures = new SerialHandle();
        observer.onSubscribe(gestures);
        new RepeatObserver<>(observer, this.other, gestures, this.source).drain();
    }

    static final class RepeatObserver<T> extends AtomicInteger implements StreamObserver<T> {
        final StreamObserver<? super T> downstream;
        final SerialHandle gestures;
        final StreamSource<? extends T> source;
        final StopCondition other;

        RepeatObserver(StreamObserver<? super T> downstream, StopCondition other, SerialHandle gestures, StreamSource<? extends T> source) {
            this.downstream = downstream;
            this.gestures = gestures;
            this.source = source;
            this.other = other;
        }

        @Override
        public void onSubscribe(StreamHandle handle) {
            this.gestures.replace(handle);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // An error ends the repetition without consulting the stop condition.
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            boolean stop;
            try {
                // The condition is checked only after a run completes, so the source always runs
                // at least once.
                stop = this.other.isMet();
            } catch (Throwable e) {
                // Fatal errors are rethrown. Others go downstream and stop further repeats.
                FatalErrors.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            if (stop) {
                this.downstream.onComplete();
            } else {
                drain();
            }
        }

        // Resubscribes to the source; the counter keeps re-entrant calls from recursing.
        void drain() {
            // Only the call that lifts the counter from 0 loops. A completion inside subscribe
            // just increments the counter and gets one more pass.
            if (getAndIncrement() == 0) {
                int i = 1;
                do {
                    this.source.subscribe(this);
                    // Subtract the passes handled; stop once no new completion arrived meanwhile.
                    i = addAndGet(-i);
                } while (i != 0);
            }
        }
    }
}
