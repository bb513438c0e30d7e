/*
 * A route action that carries a function from a route context to a Bundle, read through getBlock.
 */
package app;

import android.os.Bundle;

public final class BundleAction extends RouteAction {
    private Func1<RouteContext, Bundle> block;

    public final Func1<RouteContext, Bundle> getBlock() {
        return this.block;
    }

    protected BundleAction() {
        super(null);
    }
}
