/*
 * Observable operator that passes upstream values through unchanged and runs callbacks on
 * subscription lifecycle events. Each subscriber is wrapped in RxJava's DisposableLambdaObserver,
 * which gives the consumer the upstream Disposable on subscribe and runs the action on dispose.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.DisposableLambdaObserver;

public final class DoOnLifecycleObservable<T> extends UpstreamObservable<T, T> {
    private final Consumer<? super Disposable> consumer;
    private final Action onNoPress;

    public DoOnLifecycleObservable(final ObservableSource<T> source, final Consumer<? super Disposable> consumer, final Action onNoPress) {
        super(source);
        this.consumer = consumer;
        this.onNoPress = onNoPress;
    }

    @Override
    protected void subscribeActual(final Observer<? super T> observer) {
        // A new wrapper is built for every subscriber, so each subscription triggers its own
        // consumer and action calls.
        this.source.subscribe(new DisposableLambdaObserver<>(observer, this.consumer, this.onNoPress));
    }
}
