/*
 * Exposes a fixed CoroutineContext as a CoroutineScope. The context is returned unchanged and also
 * forms the toString text, giving "CoroutineScope(coroutineContext=" followed by the context and
 * ")".
 */
package o;

public final class CoroutineScopeImpl implements kotlinx.coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    public CoroutineScopeImpl(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ')';
    }
}
