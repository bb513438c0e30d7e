package o;

public final class FlowableFromObservable<T> extends accessgetOuterStateScopep<T> {
    final accesssetLatestScrollSourcep source;

    public FlowableFromObservable(accesssetLatestScrollSourcep source) {
        this.source = source;
    }

    @Override
    protected void INotificationSideChannel(LazyGridStateCompanionSaver2<? super T> downstream) {
        // Every downstream subscriber gets its own adapter and a separate subscription to the
        // source.
        SubscriberObserver observer = new SubscriberObserver(downstream);
        this.source.asInterface(observer);
    }
}
