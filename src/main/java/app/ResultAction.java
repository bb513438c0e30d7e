/*
 * Route action wrapping a function that maps a route context to an ActionResult; the function is
 * null-checked on construction and exposed read-only.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ResultAction extends RouteAction {
    private final Func1<RouteContext, ActionResult> block;

    public ResultAction(Func1<? super RouteContext, ActionResult> block) {
        super(null);
        Intrinsics.checkNotNullParameter(block, "");
        this.block = (Func1<RouteContext, ActionResult>) block;
    }

    public final Func1<RouteContext, ActionResult> getBlock() {
        return this.block;
    }
}
