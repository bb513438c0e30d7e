/*
 * Adapts a Flow into a FlowCollector: each emitted value is passed with the same continuation to
 * the wrapped flow's collect method.
 */
package o;

import app.SuspendContinuation;

public final class DelegatingFlowCollector<T> implements FlowCollector<T> {

    private final Flow<T> delegate;

    public DelegatingFlowCollector(Flow<? super T> flow) {
        // The wider Flow<? super T> is narrowed for storage; emit only ever passes T values to it.
        this.delegate = (Flow<T>) flow;
    }

    @Override
    public Object emit(T obj, SuspendContinuation<? super Unit> continuation) {
        Flow<T> flow = delegate;
        Object v = flow.collect(obj, continuation);
        // Pass the suspension marker through; otherwise the emission completed with Unit.
        return (v == ((Object) SuspendMarker.getSuspended()))
                ? v
                : (Object) Unit.INSTANCE;
    }

}
