/*
 * Wraps another flow source so that any collector is first wrapped in a LabeledSink carrying this
 * flow's name, then collection is delegated to the upstream source.
 */
package app;

import kotlin.Unit;

public final class LabeledFlow implements FlowSource {
    public final String name;
    public final FlowSource upstream;

    public LabeledFlow(FlowSource upstream, String name) {
        this.upstream = upstream;
        this.name = name;
    }

    @Override
    public final Object collect(FlowSink flowCollector, CoroutineContinuation continuationImpl) {
        Object collect = this.upstream.collect(new LabeledSink(flowCollector, this.name), continuationImpl);
        // If upstream returns the same object as CoroutineMarkers.suspended(), that marker is
        // passed back unchanged; any other result becomes Unit.
        return collect == CoroutineMarkers.suspended() ? collect : Unit.INSTANCE;
    }
}
