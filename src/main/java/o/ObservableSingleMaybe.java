package o;

/**
 * Each observer gets its own Subscriber. The result is at most one value, delivered through
 * asBinder.
 */
public final class ObservableSingleMaybe<T> extends accessupdateQWom1Mo<T>
{
    final performRawScrollMKHz9U<T> source;
    
    public ObservableSingleMaybe(final performRawScrollMKHz9U<T> source) {
        this.source = source;
    }
    
    @Override
    public void asBinder(final accesssetOuterStateScopep<? super T> observer) {
        this.source.subscribe(new Subscriber<>(observer));
    }
    
    // Emits the only element of the source, completes if empty and fails on a second element
    static final class Subscriber<T> implements ScrollingLogicdoFlingAnimation1<T>, awaitFirstDowndefault
    {
        boolean done;
        final accesssetOuterStateScopep<? super T> downstream;
        T item;
        awaitFirstDowndefault upstream;
        
        Subscriber(final accesssetOuterStateScopep<? super T> downstream) {
            this.downstream = downstream;
        }
        
        @Override
        public void onSubscribe(final awaitFirstDowndefault upstream) {
            // The upstream is stored and announced downstream only when this check passes.
            if (TapGestureDetectorKtdetectTapGestures215.e1(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void dispose() {
            this.upstream.dispose();
        }
        
        @Override
        public void onNext(final T item) {
            if (this.done) {
                return;
            }
            if (this.item != null) {
                // done is set first so that signals arriving after disposal are ignored.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.item = item;
        }
        
        @Override
        public void onError(final Throwable t) {
            if (this.done) {
                // The downstream has already been terminated, so a late error is routed here
                // rather than to it.
                AlignmentLineOffsetTextUnitElement.onTransact(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }
        
        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            final T item = this.item;
            // The item is cleared before it is emitted, so the reference is not kept after
            // termination.
            this.item = null;
            if (item == null) {
                this.downstream.onComplete();
            }
            else {
                this.downstream.asBinder(item);
            }
        }
    }
}
