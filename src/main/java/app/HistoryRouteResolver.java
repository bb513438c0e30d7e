package app;

import o.NullChecks;

public final class HistoryRouteResolver implements RouteResolver {
    private final Router router = new Router();

    public HistoryRouteResolver() {
        // Routes are registered at construction, so resolve works as soon as the resolver exists.
        registerRoutes();
    }

    @Override
    public Route resolve(String request) {
        // Throws on a null request before the router lookup.
        NullChecks.checkNotNullParameter(request, "");
        return this.router.find(request);
    }

    private final void registerRoutes() {
        this.router.register(new Route("dunkin://transactionHistory", new RouteAction(helper -> openTransactionHistory(helper))));
        // Both routes open the same HistoryNavigator screen with the request's context.
        this.router.register(new Route("dunkin://orderHistory", new RouteAction(helper -> openOrderHistory(helper))));
    }

    private static final EmptyResult openTransactionHistory(RouteRequest helper) {
        NullChecks.checkNotNullParameter(helper, "");
        HistoryNavigator.INSTANCE.open(helper.getContext());
        return EmptyResult.INSTANCE;
    }

    private static final EmptyResult openOrderHistory(RouteRequest helper) {
        NullChecks.checkNotNullParameter(helper, "");
        HistoryNavigator.INSTANCE.open(helper.getContext());
        return EmptyResult.INSTANCE;
    }
}
