package app;

public final class BadgeRouteHandler implements RouteResolver {
    private final RouteTable routes = new RouteTable();

    @Override // app.RouteResolver
    public Route resolve(String uri) {
        RuntimeChecks.checkNotNullParameter(uri, "");
        return this.routes.match(uri);
    }

    private final void registerRoutes() {
        this.routes.remove(new Route("exampleapp://badges", new RouteAction(match -> badges(match))));
        // Each scheme has a list route and a detail route, and the two schemes run matching
        // actions.
        this.routes.addTemplate(new Route("exampleapp://badges/{badgeId}", new RouteAction(match -> badgeDetail(match))));
        this.routes.remove(new Route("exampleshop://badges", new RouteAction(match -> badgesDefault(match))));
        this.routes.addTemplate(new Route("exampleshop://badges/{badgeId}", new RouteAction(match -> badgeDetailDefault(match))));
    }

    private static final UnitResult badges(RouteMatch routeMatch) {
        RuntimeChecks.checkNotNullParameter(routeMatch, "");
        BadgeScreens.INSTANCE.hide(routeMatch.getSource());
        return UnitResult.INSTANCE;
    }

    private static final UnitResult badgeDetail(RouteMatch routeMatch) {
        RuntimeChecks.checkNotNullParameter(routeMatch, "");
        // badgeId is read from the {badgeId} template segment and cast to String.
        BadgeScreens.INSTANCE.openBadge(routeMatch.getSource(), (String) routeMatch.getParams().get("badgeId"));
        return UnitResult.INSTANCE;
    }

    private static final UnitResult badgesDefault(RouteMatch routeMatch) {
        RuntimeChecks.checkNotNullParameter(routeMatch, "");
        BadgeScreens.INSTANCE.hide(routeMatch.getSource());
        return UnitResult.INSTANCE;
    }

    private static final UnitResult badgeDetailDefault(RouteMatch routeMatch) {
        RuntimeChecks.checkNotNullParameter(routeMatch, "");
        BadgeScreens.INSTANCE.openBadge(routeMatch.getSource(), (String) routeMatch.getParams().get("badgeId"));
        return UnitResult.INSTANCE;
    }

    /**
     * Routes are registered in the constructor, so resolve works on any new instance.
     */
    public BadgeRouteHandler() {
        registerRoutes();
    }
}
