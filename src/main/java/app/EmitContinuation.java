package app;

/**
 * Holds the suspend state for FlowValueCollector.emit. The resumed outcome is stored before
 * re-entering emit.
 */
public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowValueCollector this$0;

    public EmitContinuation(FlowValueCollector collector, CallerContinuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
