/*
 * An RxJava operator that delays each item by a fixed count. Every upstream item goes into a
 * bounded queue and is sent downstream only once bufferSize newer items have arrived. The
 * subscriber is both the queue (an ArrayDeque) and the Disposable handed downstream, so disposal
 * passes straight to the upstream. Errors and completion are forwarded at once, and items still
 * queued at that point are dropped.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.ArrayDeque;

public final class BufferOperator<T> extends UpstreamObservable<T, T> {
    final int bufferSize;

    public BufferOperator(ObservableSource<T> source, int i) {
        super(source);
        this.bufferSize = i;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new BufferSubscriber<>(observer, this.bufferSize));
    }

    static final class BufferSubscriber<T> extends ArrayDeque<T> implements Observer<T>, Disposable {
        final int bufferSize;
        final Observer<? super T> downstream;
        Disposable upstream;

        BufferSubscriber(Observer<? super T> observer, int i) {
            super(i);
            this.downstream = observer;
            this.bufferSize = i;
        }

        @Override // o.StreamObserver
        public void onSubscribe(Disposable disposableResource) {
            // validate rejects a second onSubscribe, so only the first upstream is kept.
            // Downstream receives this wrapper rather than the raw upstream.
            if (DisposableHelper.validate(this.upstream, disposableResource)) {
                this.upstream = disposableResource;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // o.DisposableResource
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // o.StreamObserver
        public void onNext(T t) {
            // Holds back the latest bufferSize items; once full, the oldest one is passed on.
            if (this.bufferSize == size()) {
                // Example with bufferSize 2 and inputs A, B, C: A and B fill the queue, then C
                // polls A downstream and is itself offered, leaving B and C queued.
                this.downstream.onNext(poll());
            }
            offer(t);
        }

        @Override // o.StreamObserver
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // o.StreamObserver
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
