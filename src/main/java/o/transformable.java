package o;

public final class transformable<T> extends accessgetOuterStateScopep<T> {
    final accesssetLatestScrollSourcep source;

    public transformable(accesssetLatestScrollSourcep source) {
        this.source = source;
    }

    @Override
    protected void INotificationSideChannel(LazyGridStateCompanionSaver2<? super T> downstream) {
        // Every downstream subscriber gets its own adapter and a separate subscription to the
        // source.
        transformByd4ec7Idefault observer = new transformByd4ec7Idefault(downstream);
        this.source.asInterface(observer);
    }
}
