/*
 * Execution context that carries a Throwable alongside a wrapped context and forwards every
 * operation to the wrapped one. The throwable is a public field and plays no part in any lookup.
 */
package o;

public final class ThrowableContext implements ExecutionContext {
    private final ExecutionContext context;
    public final Throwable throwable;

    /**
     * Initialize the context with the given [throwable] and external [context] that will be used for delegation.
     */
    public ThrowableContext(Throwable throwable, ExecutionContext context) {
        this.context = context;
        this.throwable = throwable;
    }

    @Override
    public <R> R fold(R initial, ContextualFlowRowOverflowScopeImpl<? super R, ? super Element, ? extends R> operation) {
        // Folds only the wrapped context's elements.
        return context.fold(initial, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        // Lookups never find the throwable; they search only the wrapped context.
        return context.get(key);
    }

    @Override
    public ExecutionContext minusKey(Key<?> key) {
        // The result comes from the wrapped context, so this wrapper and its throwable are
        // dropped.
        return context.minusKey(key);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        // ctx.plus(other) returns context.plus(other), so the combined context no longer carries
        // the throwable.
        return this.context.plus(context);
    }
}
