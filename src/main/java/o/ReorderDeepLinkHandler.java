/*
 * Resolves reorder deep-link URIs against a route table built in the constructor. Both registered
 * patterns extract an orderId path parameter and forward it, together with the request's
 * navigator, to DeepLinkHandler.trackReorder.
 */
package o;

import app.DeepLinkHandler;
import app.Route;
import app.RouteAction;
import app.RouteRequest;
import app.RouteResolver;
import app.RouteTable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReorderDeepLinkHandler implements RouteResolver {
    private final RouteTable router;

    public ReorderDeepLinkHandler() {
        RouteTable deepLinkRouter = new RouteTable();
        this.router = deepLinkRouter;
        // Routes are registered during construction, so resolve can be called as soon as the
        // object exists.
        registerRoutes();
    }

    @Override // app.RouteResolver
    public Route resolve(String uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        // Returns whatever the table matches; the result for a URI that fits neither pattern
        // depends on RouteTable.match.
        return this.router.match(uri);
    }

    private final void registerRoutes() {
        this.router.add(new Route("coffeeapp://reorder/{orderId}", new RouteAction(match -> openReorder(match))));
        // This second scheme runs a separate method whose body matches openReorder, so both URIs
        // behave the same.
        this.router.add(new Route("coffeeshopapp://reorder/{orderId}", new RouteAction(match -> openLegacyReorder(match))));
    }

    private static final Unit openReorder(RouteRequest match) {
        Intrinsics.checkNotNullParameter(match, "");
        DeepLinkHandler.INSTANCE.trackReorder(match.getNavigator(), match.getPathParams().get("orderId"));
        return Unit.INSTANCE;
    }

    private static final Unit openLegacyReorder(RouteRequest match) {
        Intrinsics.checkNotNullParameter(match, "");
        DeepLinkHandler.INSTANCE.trackReorder(match.getNavigator(), match.getPathParams().get("orderId"));
        return Unit.INSTANCE;
    }
}
