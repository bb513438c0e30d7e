/*
 * Route action wrapping a two-argument function that takes a route context and a Resumable
 * continuation and returns an Object; the function is null-checked on construction.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class SuspendAction extends RouteAction {
    private final Func2<RouteContext, Resumable<Object>, Object> block;

    public SuspendAction(Func2<? super RouteContext, ? super Resumable<Object>, ? extends Object> block) {
        super(null);
        Intrinsics.checkNotNullParameter(block, "");
        this.block = (Func2<RouteContext, Resumable<Object>, Object>) (Func2) block;
    }

    public final Func2<RouteContext, Resumable<Object>, Object> getBlock() {
        return this.block;
    }
}
