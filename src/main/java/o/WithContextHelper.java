/*
 * Adapts value collectors to an execution context and runs suspendable blocks under that context.
 * Collectors that are channel-backed or no-op are returned as they are; any other collector is
 * wrapped in a ContextSwitchingCollector. invokeWithContext swaps the context's thread state in,
 * runs the block, and always restores the previous state. A suspension result is reported to the
 * probes.
 */
package o;

public final class WithContextHelper {
    public static final ValueCollector wrap(ValueCollector collector, ExecutionContext context) {
        return wrapIfNeeded(collector, context);
    }

    // channel-backed and no-op collectors are used as they are
    private static final <T> ValueCollector<T> wrapIfNeeded(ValueCollector<? super T> collector, ExecutionContext context) {
        if (collector instanceof ChannelCollector) {
            return (ValueCollector<T>) collector;
        }
        if (collector instanceof NoOpCollector) {
            return (ValueCollector<T>) collector;
        }
        // Any other collector is wrapped so that its values are collected under context.
        return new ContextSwitchingCollector(collector, context);
    }

    public static Object invokeWithDefaults$default(ExecutionContext context, Object value, Object threadState, TwoArgFunction block, Resumable continuation, int mask, Object marker) {
        // Bit 4 of mask means no thread state was given, so it is derived from context. For
        // example, mask 4 replaces threadState, and mask 0 keeps it.
        if ((mask & 4) != 0) {
            threadState = ThreadStateSupport.elementsOf(context);
        }
        return invokeWithContext(context, value, threadState, block, continuation);
    }

    // runs block with value under the given context and restores the previous thread state afterwards
    public static final <T, V> Object invokeWithContext(ExecutionContext context, V value, Object threadState, TwoArgFunction<? super V, ? super Resumable<? super T>, ? extends Object> block, Resumable<? super T> continuation) {
        Object result;
        // update returns the previous state; the finally block puts it back even if the block
        // throws.
        Object oldState = ThreadStateSupport.update(context, threadState);
        try {
            Resumable frameContinuation = new FrameResumable(continuation, context);
            // A CompiledBlock is called directly as a two-argument function; other blocks go
            // through measureOverflow.
            if (block instanceof CompiledBlock) {
                result = ((TwoArgFunction) FunctionArity.castToArity(block, 2)).invoke(value, frameContinuation);
            } else {
                result = SuspendSupport.measureOverflow(block, value, frameContinuation);
            }
        } finally {
            ThreadStateSupport.restore(context, oldState);
        }
        if (result == SuspendSupport.suspendedMarker()) {
            // The probe is given the caller's continuation, not the FrameResumable wrapper.
            SuspendProbes.onSuspended(continuation);
        }
        return result;
    }
}
