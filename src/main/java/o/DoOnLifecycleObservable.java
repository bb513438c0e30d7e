package o;

public final class DoOnLifecycleObservable<T> extends UpstreamObservable<T, T> {
    private final RxConsumer<? super RxDisposable> consumer;
    private final RxAction onNoPress;

    public DoOnLifecycleObservable(final RxSource<T> source, final RxConsumer<? super RxDisposable> consumer, final RxAction onNoPress) {
        super(source);
        this.consumer = consumer;
        this.onNoPress = onNoPress;
    }

    @Override
    protected void subscribeActual(final RxObserver<? super T> observer) {
        // Each subscriber gets its own wrapper carrying the consumer and action, and the source is
        // subscribed once per subscriber.
        this.source.subscribe(new LambdaDisposableObserver<>(observer, this.consumer, this.onNoPress));
    }
}
