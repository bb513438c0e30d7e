package o;

import java.util.concurrent.Callable;

public final class ObservableReduceWithSingle<T, R> extends shouldScrollImmediately<R> {
    final performRawScrollMKHz9U<T> source;
    final Callable<R> supplier;
    final detectTapGesturesdefault<R, ? super T, R> combiner;

    public ObservableReduceWithSingle(performRawScrollMKHz9U<T> source, Callable<R> callable, detectTapGesturesdefault<R, ? super T, R> reducer) {
        this.source = source;
        this.supplier = callable;
        this.combiner = reducer;
    }

    @Override
    protected void INotificationSideChannel(ScrollingLogicscroll2<? super R> observer) {
        Object seed;
        try {
            // A fresh seed is taken for each subscriber, so accumulators are never shared. A null
            // seed fails with this message.
            seed = TapGestureDetectorKtdetectTapGestures2192.asInterface(this.supplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable error) {
            // On failure the source is never subscribed and the observer receives only the error.
            consumeUntilUp.asBinder(error);
            TapGestureDetectorKtdetectTapGestures218.asBinder(error, observer);
            return;
        }
        this.source.subscribe(new accessrunApproach.reducer(observer, this.combiner, seed));
    }
}
