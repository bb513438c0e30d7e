/*
 * Resolves deep-link request strings for order history. The constructor fills a private RouteTable
 * with two URI routes, and resolve passes each non-null request to that table's match. Each route
 * action opens the default order history screen through DeepLinkHandler, using the navigator
 * carried by the RouteRequest.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryRouteResolver implements RouteResolver {
    private final RouteTable router = new RouteTable();

    public HistoryRouteResolver() {
        // Registration runs in the constructor, so the table is full before resolve can be called
        // on any instance.
        registerRoutes();
    }

    @Override
    public Route resolve(String request) {
        // A null request is rejected here, before the route table is consulted.
        Intrinsics.checkNotNullParameter(request, "");
        return this.router.match(request);
    }

    private final void registerRoutes() {
        this.router.add(new Route("dunkin://transactionHistory", new RouteAction(helper -> openTransactionHistory(helper))));
        // Both routes open the same order history screen with the request's navigator.
        this.router.add(new Route("dunkin://orderHistory", new RouteAction(helper -> openOrderHistory(helper))));
    }

    private static final Unit openTransactionHistory(RouteRequest helper) {
        Intrinsics.checkNotNullParameter(helper, "");
        DeepLinkHandler.INSTANCE.openOrderHistoryDefault(helper.getNavigator());
        // Returning Unit satisfies the Kotlin function type that RouteAction wraps; the route has
        // no result of its own.
        return Unit.INSTANCE;
    }

    private static final Unit openOrderHistory(RouteRequest helper) {
        Intrinsics.checkNotNullParameter(helper, "");
        DeepLinkHandler.INSTANCE.openOrderHistoryDefault(helper.getNavigator());
        return Unit.INSTANCE;
    }
}
