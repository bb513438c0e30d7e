/*
 * Shares one subscription to the source with a selector. The mapper receives a PublishSubject that
 * will relay the source's items, and it returns an ObservableSource whose output goes to the
 * observer. The SwitchMapSubscriber subscribes to that result first, and then the source is
 * subscribed through a ForwardingObserver that feeds the subject. The subscriber also holds the
 * source's Disposable, so ending or disposing the result cancels the source.
 */
package o;


import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapObservable<T, R> extends UpstreamObservable<T, R> {

    final Function<? super Observable<T>, ? extends ObservableSource<R>> mapper;

    public SwitchMapObservable(ObservableSource<T> source,
                               Function<? super Observable<T>, ? extends ObservableSource<R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        PublishSubject observable = PublishSubject.create();
        ObservableSource<? extends R> innerObservable;
        try {
            // If the mapper throws or returns null, the observer gets onError through
            // EmptyDisposable and the source is never subscribed; throwIfFatal rethrows fatal
            // errors instead.
            innerObservable = (ObservableSource<? extends R>) ObjectHelper.requireNonNull(((Function) mapper).apply(observable), "The selector returned a null ObservableSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        // switchSubscriber also serves as the AtomicReference that ForwardingObserver fills with
        // the source's Disposable.
        SwitchMapSubscriber<T, R> switchSubscriber = new SwitchMapSubscriber<>(observer);
        innerObservable.subscribe(switchSubscriber);

        // The upstream is subscribed only after the selector's result is connected
        this.source.subscribe(new ForwardingObserver<>(observable, switchSubscriber));
    }

    static final class ForwardingObserver<T, R> implements Observer<T> {

        final PublishSubject<T> downstream;

        final AtomicReference<Disposable> upstreamRef;

        ForwardingObserver(PublishSubject<T> downstream, AtomicReference<Disposable> upstreamRef) {
            this.downstream = downstream;
            this.upstreamRef = upstreamRef;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // If the reference already holds a Disposable, setOnce disposes d instead of replacing
            // it. So a source subscribed after the selected result has already terminated is
            // cancelled at once.
            DisposableHelper.setOnce(this.upstreamRef, d);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    static final class SwitchMapSubscriber<T, R> extends AtomicReference<Disposable>
            implements Observer<R>, Disposable {

        Disposable upstream;

        final Observer<? super R> downstream;

        SwitchMapSubscriber(Observer<? super R> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable, so the downstream receives onSubscribe
            // once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(R t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // Terminal events from the selected source first dispose the source subscription held
            // in this reference.
            DisposableHelper.dispose((AtomicReference) this);
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose((AtomicReference) this);
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Cancels both the selected source, through upstream, and the source, through this
            // reference; upstream is set only once onSubscribe has run.
            this.upstream.dispose();
            DisposableHelper.dispose((AtomicReference) this);
        }

        @Override
        public boolean isDisposed() {
            // The disposed state is read from the selected source only.
            return this.upstream.isDisposed();
        }
    }
}
