/*
 * Maps the two checkout deep-link URIs, one per URI scheme, to handlers and resolves incoming URIs
 * through a route table that is filled at construction. Both handlers pass the request's URI
 * unchanged to Navigator.INSTANCE.navigate and return Unit.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionBarBackgroundDrawable implements RouteProvider {
    private final RouteTable routes;

    public ActionBarBackgroundDrawable() {
        super();
        this.routes = new RouteTable();
        // Runs after the table is assigned, since registration adds into it, and resolve relies on
        // both entries being present.
        registerRoutes();
    }

    @Override
    public Route resolve(final String uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        return routes.find(uri);
    }

    private final void registerRoutes() {
        routes.add(new Route("shopapp://checkout", new RouteHandler(o.ActionBarBackgroundDrawable::openCheckout)));
        routes.add(new Route("shopappclassic://checkout", new RouteHandler(o.ActionBarBackgroundDrawable::openCheckoutLegacy)));
    }

    private static final Unit openCheckout(final UriRequest it) {
        Intrinsics.checkNotNullParameter(it, "");
        Navigator.INSTANCE.navigate(it.getUri());
        return Unit.INSTANCE;
    }

    private static final Unit openCheckoutLegacy(final UriRequest it) {
        Intrinsics.checkNotNullParameter(it, "");
        Navigator.INSTANCE.navigate(it.getUri());
        return Unit.INSTANCE;
    }
}
