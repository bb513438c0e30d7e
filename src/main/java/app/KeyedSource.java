package app;

/**
 * Wraps a stream so every value passes through a KeyedCollector tagged with key before reaching
 * the collector.
 */
public final class KeyedSource implements  ValueStream {
    public final ValueStream delegate;

    public final String key;

    public KeyedSource(ValueStream source, String key) {
        this.delegate = source;
        this.key = key;
    }

    @Override
    public final Object collect(ValueCollector collector, ResumeCallback callback) {
        Object result = this.delegate.collect(new KeyedCollector(collector, this.key), callback);
        // A suspension marker is passed through; otherwise collection completes with no result.
        return result == SuspendMarkers.suspended() ? result : NoResult.INSTANCE;
    }
}
