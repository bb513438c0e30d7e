package o;

public final class EmptyObservable extends BaseObservable<Object> implements ScalarValueSource<Object> {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final BaseObservable<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    public Object call() {
        // The scalar value is null, which matches a source that emits nothing.
        return null;
    }

    // Completes the observer right away without emitting any item.
    @Override
    protected void subscribeActual(EventObserver<? super Object> observer) {
        CompletedDisposable.complete(observer);
    }
}
