/*
 * Resolves badge deep links by matching a URI against a route table that is filled during
 * construction. There are four templates: a list form and a detail form under each of two schemes.
 * List routes open the badge screen. Detail routes open it with the badgeId path parameter taken
 * from the match. resolve() only returns the matching Route and does not run its action.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeRouteHandler implements RouteResolver {
    private final RouteTable routes = new RouteTable();

    @Override // app.RouteResolver
    public Route resolve(String uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        // Returns whatever the table's match gives for the URI.
        return this.routes.match(uri);
    }

    private final void registerRoutes() {
        // Both schemes use the same two behaviours; the shop-scheme routes point at separate
        // functions that do the same work.
        this.routes.add(new Route("exampleapp://badges", new RouteAction(match -> badges(match))));
        this.routes.add(new Route("exampleapp://badges/{badgeId}", new RouteAction(match -> badgeDetail(match))));
        this.routes.add(new Route("exampleshop://badges", new RouteAction(match -> badgesDefault(match))));
        this.routes.add(new Route("exampleshop://badges/{badgeId}", new RouteAction(match -> badgeDetailDefault(match))));
    }

    private static final Unit badges(RouteRequest routeMatch) {
        Intrinsics.checkNotNullParameter(routeMatch, "");
        DeepLinkHandler.INSTANCE.openBadge(routeMatch.getNavigator());
        return Unit.INSTANCE;
    }

    private static final Unit badgeDetail(RouteRequest routeMatch) {
        Intrinsics.checkNotNullParameter(routeMatch, "");
        // badgeId is read from the {badgeId} template segment.
        DeepLinkHandler.INSTANCE.openBadgeWithValue(routeMatch.getNavigator(), routeMatch.getPathParams().get("badgeId"));
        return Unit.INSTANCE;
    }

    private static final Unit badgesDefault(RouteRequest routeMatch) {
        Intrinsics.checkNotNullParameter(routeMatch, "");
        DeepLinkHandler.INSTANCE.openBadge(routeMatch.getNavigator());
        return Unit.INSTANCE;
    }

    private static final Unit badgeDetailDefault(RouteRequest routeMatch) {
        Intrinsics.checkNotNullParameter(routeMatch, "");
        DeepLinkHandler.INSTANCE.openBadgeWithValue(routeMatch.getNavigator(), routeMatch.getPathParams().get("badgeId"));
        return Unit.INSTANCE;
    }

    public BadgeRouteHandler() {
        // Registering in the constructor means a handler can resolve URIs as soon as it exists.
        registerRoutes();
    }
}
