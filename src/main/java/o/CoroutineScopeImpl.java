package o;

public final class CoroutineScopeImpl implements ScopeWithContext {
    private final ScopeContext context;

    public CoroutineScopeImpl(ScopeContext context) {
        this.context = context;
    }

    @Override
    public ScopeContext getCoroutineContext() {
        return this.context;
    }

    /**
     * Shows the context so the scope can be identified in logs.
     */
    public String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ')';
    }
}
