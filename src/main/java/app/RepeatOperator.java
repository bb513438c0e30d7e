package app;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatOperator<T> extends UpstreamOperator<T, T> {
    final long limit;

    public RepeatOperator(EventStream<T> eventStream, long j) {
        super(eventStream);
        this.limit = j;
    }

    @Override
    public final void subscribeActual(EventObserver<? super T> eventObserver) {
        SwappableDisposable disposable = new SwappableDisposable();
        eventObserver.onSubscribe(disposable);
        long j = this.limit;
        new RepeatSubscriber<>(eventObserver, j != Long.MAX_VALUE ? j - 1 : Long.MAX_VALUE, disposable, this.source).drain();
    }

    static final class RepeatSubscriber<T> extends AtomicInteger implements EventObserver<T> {
        final EventObserver<? super T> downstream;
        final EventSource<? extends T> source;
        final SwappableDisposable arbiter;
        long remaining;

        RepeatSubscriber(EventObserver<? super T> eventObserver, long j, SwappableDisposable disposable, EventSource<? extends T> eventSource) {
            this.downstream = eventObserver;
            this.arbiter = disposable;
            this.source = eventSource;
            this.remaining = j;
        }

        @Override
        public final void onSubscribe(DisposableResource resource) {
            this.arbiter.replace(resource);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            long j = this.remaining;
            if (j != Long.MAX_VALUE) {
                this.remaining = j - 1;
            }
            if (j != 0) {
                drain();
            } else {
                this.downstream.onComplete();
            }
        }

        // Resubscribes to the source, looping while completions arrive during a subscribe.
        final void drain() {
            if (getAndIncrement() == 0) {
                int i = 1;
                do {
                    if (this.arbiter.isDisposed()) {
                        return;
                    }
                    this.source.subscribe(this);
                    i = addAndGet(-i);
                } while (i != 0);
            }
        }
    }
}
