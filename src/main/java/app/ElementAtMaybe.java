/*
 * Turns a stream into a maybe that yields the item at zero-based index skip, or completes empty
 * when the source ends first. subscribeObserver wraps each listener in a SkipSubscriber, which
 * counts items and disposes the upstream once the target arrives. createSource builds an
 * ElementAtObservable over the same source and index and passes it through StreamPlugins.assemble.
 */
package app;

public final class ElementAtMaybe<T> extends MaybeStream<T> implements ObservableFusable<T> {
    final StreamSource<T> source;
    /**
     * Zero-based index: with 0, the first item is emitted.
     */
    final long skip;

    public ElementAtMaybe(StreamSource<T> streamSource, long j) {
        this.source = streamSource;
        this.skip = j;
    }

    @Override
    public void subscribeObserver(MaybeListener<? super T> maybeListener) {
        this.source.subscribe(new SkipSubscriber<>(maybeListener, this.skip));
    }

    @Override
    public ObservableStream<T> createSource() {
        return StreamPlugins.assemble(new ElementAtObservable(this.source, this.skip, null, false));
    }

    // Emits only the item at index skip, then disposes the upstream.
    static final class SkipSubscriber<T> implements StreamObserver<T>, StreamHandle {
        /**
         * True once the target item, an error or completion has gone downstream. After that, items
         * and completions are dropped and errors go to StreamPlugins.reportError.
         */
        boolean done;
        final MaybeListener<? super T> downstream;
        /**
         * Number of items passed over so far, compared against skip before each increment.
         */
        long seen;
        final long skip;
        StreamHandle upstream;

        SkipSubscriber(MaybeListener<? super T> maybeListener, long j) {
            this.downstream = maybeListener;
            this.skip = j;
        }

        @Override
        public void onSubscribe(StreamHandle streamHandle) {
            // The handle is stored and downstream is notified only when validate accepts it.
            if (StreamHandles.validate(this.upstream, streamHandle)) {
                this.upstream = streamHandle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                long j = this.seen;
                // With skip 2, items A and B raise seen to 1 and 2, and C matches. Disposing first
                // stops the source before onSuccess delivers C.
                if (j == this.skip) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(t);
                    return;
                }
                this.seen = j + 1;
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                StreamPlugins.reportError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                // Completing before index skip means there were too few items, so the maybe ends
                // empty.
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }
}
