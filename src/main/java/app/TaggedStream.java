/*
 * Wraps an upstream stream so that every collection passes through a TaggingCollector carrying
 * this stream's tag.
 */
package app;

public final class TaggedStream implements AsyncStream {

    public final AsyncStream upstream;
    public final String tag;

    public TaggedStream(AsyncStream flow, String str) {
        this.upstream = flow;
        this.tag = str;
    }

    @Override
    public final Object collect(StreamCollector flowCollector, SuspendCallback callback) {
        // The caller's collector is wrapped with the tag, and the upstream result is handed back
        // only when it is the suspension marker.
        Object result = this.upstream.collect(new TaggingCollector(flowCollector, this.tag), callback);
        // Propagate suspension; otherwise collection has finished.
        if (result == SuspendMarkers.suspended()) {
            return result;
        }
        return UnitResult.INSTANCE;
    }
}
