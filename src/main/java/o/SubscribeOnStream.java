/*
 * Moves subscription to an upstream source onto a TaskScheduler. subscribeActual hands the
 * downstream a SubscribeOnObserver at once, then schedules that observer. Its run subscribes to
 * mapper on the scheduler's thread and relays onNext and onError downstream.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnStream<T> extends BaseStream<T> {
    final StreamSource<? extends T> mapper;
    final TaskScheduler source;

    public SubscribeOnStream(StreamSource<? extends T> mapper, TaskScheduler source) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> observer) {
        SubscribeOnObserver<T> subscribeOnObserver = new SubscribeOnObserver<>(observer, this.mapper);
        // onSubscribe is called before scheduling so the downstream can dispose from the start.
        // The scheduled task's disposable is then stored in sequentialDisposable.
        observer.onSubscribe(subscribeOnObserver);
        subscribeOnObserver.sequentialDisposable.replace(this.source.scheduleDirect(subscribeOnObserver));
    }

    /**
     * The observer is also the AtomicReference that holds the upstream disposable, which
     * DisposableRefs.setOnce stores in onSubscribe. dispose releases both that disposable and the
     * scheduled task.
     */
    static final class SubscribeOnObserver<T> extends AtomicReference<StreamDisposable> implements StreamObserver<T>, StreamDisposable, Runnable {
        final StreamObserver<? super T> downstream;
        final StreamSource<? extends T> mapper;
        final ReplaceableDisposable sequentialDisposable = new ReplaceableDisposable();

        SubscribeOnObserver(StreamObserver<? super T> downstream, StreamSource<? extends T> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(StreamDisposable disposable) {
            DisposableRefs.setOnce(this, disposable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void run() {
            this.mapper.subscribe(this);
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this);
            this.sequentialDisposable.dispose();
        }
    }
}
