/*
 * Holds a handler taking a Throwable, a HandlerScope and a resume callback, read through
 * getHandler.
 */
package o;

import kotlin.Unit;

public final class ScopeHolder implements HandlerOwner {
    private TriFunction<Throwable, HandlerScope, ResumeCallback<? super Unit>, Object> handler;

    public final TriFunction<Throwable, HandlerScope, ResumeCallback<? super Unit>, Object> getHandler() {
        return this.handler;
    }
}
