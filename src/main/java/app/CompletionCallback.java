package app;

import kotlin.Unit;
import o.ContextualFlowLayoutKtContextualFlowColumn1;
import o.createRowConstraints;

/**
 * Adapts a function of Throwable to the base type by forwarding onTransact to it.
 */
final class CompletionCallback extends createRowConstraints
{
    @Override
    public boolean asBinder() {
        return false;
    }
    
    private final ContextualFlowLayoutKtContextualFlowColumn1<Throwable, Unit> action;
    
    @SuppressWarnings("unchecked")
    public CompletionCallback(final ContextualFlowLayoutKtContextualFlowColumn1<? super Throwable, Unit> action) {
        // The unchecked cast holds because the action is only ever invoked with a Throwable.
        this.action = (ContextualFlowLayoutKtContextualFlowColumn1<Throwable, Unit>)action;
    }
    
    @Override
    public void onTransact(final Throwable t) {
        this.action.invoke(t);
    }
}
