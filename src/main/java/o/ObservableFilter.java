/*
 * Reduces an observable source to a single Boolean telling whether any item passes the predicate:
 * true at the first match, false if the source completes without one. FilterObserver disposes the
 * upstream as soon as the answer is known, and its done flag keeps later signals from reaching the
 * downstream. fuseToObservable offers the same check as an Observable built from
 * ObservableFilterSource.
 */
package o;

public final class ObservableFilter<T> extends Single<Boolean> implements Fuseable<Boolean> {
    final ObservableSource<T> source;
    final Predicate<? super T> predicate;

    public ObservableFilter(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        source.subscribe(new FilterObserver<T>(observer, predicate));
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        return ErrorPlugins.onAssembly(new ObservableFilterSource(source, predicate));
    }

    static final class FilterObserver<T> implements Observer<T>, Disposable {
        final SingleObserver<? super Boolean> downstream;
        boolean done;
        final Predicate<? super T> predicate;
        Disposable upstream;

        FilterObserver(SingleObserver<? super Boolean> observer, Predicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first upstream disposable is accepted; validate rejects a second one.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T item) {
            if (this.done) {
                return;
            }
            boolean matched;
            try {
                matched = predicate.test(item);
            } catch (Throwable ex) {
                // A throwing predicate cancels the upstream and ends the Single with that error;
                // fatal errors are rethrown instead.
                Exceptions.throwIfFatal(ex);
                this.upstream.dispose();
                onError(ex);
                return;
            }
            if (matched) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error that arrives after a result was delivered goes to the plugin handler, since
            // a Single may signal only once.
            if (this.done) {
                ErrorPlugins.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }
    }
}
