/*
 * Adapts a one-argument Kotlin function to the createRowConstraints callback type: onTransact
 * passes the received Throwable straight to that function, and asBinder always returns false.
 */
package app;

import kotlin.Unit;
import o.UnaryKotlinFunction;
import o.createRowConstraints;

final class CompletionCallback extends createRowConstraints
{
    @Override
    public boolean asBinder() {
        return false;
    }
    
    private final UnaryKotlinFunction<Throwable, Unit> action;
    
    @SuppressWarnings("unchecked")
    public CompletionCallback(final UnaryKotlinFunction<? super Throwable, Unit> action) {
        // The unchecked cast holds because the function only consumes its argument, and a function
        // accepting any supertype of Throwable also accepts a Throwable.
        this.action = (UnaryKotlinFunction<Throwable, Unit>)action;
    }
    
    @Override
    public void onTransact(final Throwable t) {
        this.action.invoke(t);
    }
}
