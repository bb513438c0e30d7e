/*
 * Wraps another SharedStream so it can also be used as a CancellableStream and ConfigurableStream.
 * collect and getCachedValues are forwarded to the wrapped stream, while configure goes to
 * Streams.configureShared with this wrapper rather than the delegate.
 */
package app;

import common.OverflowPolicy;

import java.util.List;

final class DelegatingStream<T> implements SharedStream<T>, CancellableStream<T>, ConfigurableStream<T> {
    private final SharedStream<T> delegate;
    private final StreamOwner source;

    public DelegatingStream(SharedStream<? extends T> delegate, StreamOwner source) {
        this.delegate = (SharedStream<T>) delegate;
        this.source = source;
    }

    @Override
    public Stream<T> configure(StreamContext context, int epoch, OverflowPolicy job) {
        return Streams.configureShared(this, context, epoch, job);
    }

    @Override
    public Object collect(StreamCollector<? super T> collector, ResumeHandle<?> resumeHandle) {
        return this.delegate.collect(collector, resumeHandle);
    }

    @Override
    public List<T> getCachedValues() {
        return this.delegate.getCachedValues();
    }
}
