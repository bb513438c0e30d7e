/*
 * Registers two logout URLs in a RouteTable built at construction and resolves URLs by matching
 * them against that table. Each route's action passes the request's navigator to
 * DeepLinkHandler.trackLogout and returns Unit.
 */
package app;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutLinkRouter implements RouteResolver {
    private final RouteTable routes;

    public LogoutLinkRouter() {
        RouteTable registry = new RouteTable();
        this.routes = registry;
        // registerRoutes adds into this.routes, so it must run after the field is set.
        registerRoutes();
    }

    @Override // app.RouteResolver
    public Route resolve(String url) {
        Intrinsics.checkNotNullParameter(url, "");
        // A null url fails the Kotlin check before the table is matched.
        return this.routes.match(url);
    }

    // Both link schemes end the current session.
    private final void registerRoutes() {
        this.routes.add(new Route("example://logout", new RouteAction(LogoutLinkRouter::logoutFromExampleScheme)));
        this.routes.add(new Route("exampleapp://logout", new RouteAction(LogoutLinkRouter::logoutFromExampleAppScheme)));
    }

    private static final Unit logoutFromExampleScheme(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        // The logout link is handed on with the request's navigator.
        DeepLinkHandler.INSTANCE.trackLogout(request.getNavigator());
        return Unit.INSTANCE;
    }

    private static final Unit logoutFromExampleAppScheme(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        // The handling is the same as for the other scheme; the two handlers differ only in which
        // route holds them.
        DeepLinkHandler.INSTANCE.trackLogout(request.getNavigator());
        return Unit.INSTANCE;
    }
}
