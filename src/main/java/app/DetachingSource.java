/*
 * Passes every item and terminal signal from an upstream source straight through to one observer.
 * On dispose, error or completion, it swaps both held references for EmptyComponent placeholders,
 * so the subscriber no longer holds the real upstream or observer. subscribeActual wraps each new
 * observer in its own LastFrameSubscriber.
 */
package app;

import o.UpstreamObservable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EmptyComponent;
import io.reactivex.disposables.Disposable;

public final class DetachingSource<T> extends UpstreamObservable<T, T> {
    public DetachingSource(ObservableSource<T> observableSource) {
        super(observableSource);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new LastFrameSubscriber<>(observer));
    }

    static final class LastFrameSubscriber<T> implements Observer<T>, Disposable {
        Disposable upstream;
        Observer<? super T> downstream;

        LastFrameSubscriber(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            // The real upstream is read before the field is overwritten, because it must still be
            // disposed after the swap.
            Disposable upstream = this.upstream;
            this.upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.asObserver();
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // DisposableHelper.validate rejects a null or second subscription, so the downstream
            // sees onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable error) {
            // Capture the observer first: after the swap the field holds a no-op observer, and the
            // terminal signal must still reach the real one.
            Observer<? super T> downstream = this.downstream;
            this.upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.asObserver();
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            Observer<? super T> downstream = this.downstream;
            this.upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.asObserver();
            downstream.onComplete();
        }
    }
}
