/*
 * Wraps an upstream source so that subscribers see only its subscription, error and completion
 * signals. asBinder subscribes the upstream with a fresh IgnoringObserver for each downstream.
 * That observer hands itself to the downstream as the disposable, so disposal reaches the upstream
 * through it.
 */
package o;

public final class ElementIgnoringSource<T> extends ScrollingLogic implements performFlingsuspendImpl<T> {
    final performRawScrollMKHz9U<T> upstream;

    // Forwards only subscription, error and completion; elements are dropped
    static final class IgnoringObserver<T> implements ScrollingLogicdoFlingAnimation1<T>, awaitFirstDowndefault {
        awaitFirstDowndefault disposable;
        final accessperformScroll3eAAhYA downstream;

        @Override
        public void onNext(T t) {
        }

        IgnoringObserver(accessperformScroll3eAAhYA downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(awaitFirstDowndefault disposable) {
            this.disposable = disposable;
            // The downstream gets this observer, not the raw upstream disposable. The disposable
            // must be stored before this line, because dispose forwards to it.
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having already assigned the disposable.
            this.disposable.dispose();
        }
    }

    public ElementIgnoringSource(performRawScrollMKHz9U<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void asBinder(accessperformScroll3eAAhYA downstream) {
        this.upstream.subscribe(new IgnoringObserver<>(downstream));
    }

    @Override
    public performScroll3eAAhYA<T> e1() {
        // Wraps the same upstream in getSingleAxisViewportSize and passes that to
        // AlignmentLineOffsetTextUnitElement.asInterface instead of using the ignoring observer.
        return AlignmentLineOffsetTextUnitElement.asInterface(new getSingleAxisViewportSize(this.upstream));
    }
}
