/*
 * Builds a route registry at construction, registers two logout URLs in it, and answers route
 * lookups by handing the URL to that registry. Each registered action calls SessionManager's
 * logout with the request source and returns the UnitResult singleton.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkRouter implements UrlRouter {
    private final RouteRegistry routes;

    public DeepLinkRouter() {
        RouteRegistry registry = new RouteRegistry();
        this.routes = registry;
        // registerRoutes writes into this.routes, so it must run after the field is assigned.
        registerRoutes();
    }

    @Override // app.UrlRouter
    public Route route(String url) {
        Intrinsics.checkNotNullParameter(url, "");
        // A null url throws from the Kotlin check before the registry is consulted.
        return this.routes.find(url);
    }

    // Both link schemes end the current session.
    private final void registerRoutes() {
        this.routes.register(new Route("example://logout", new RouteAction(DeepLinkRouter::logoutFromExampleScheme)));
        this.routes.register(new Route("exampleapp://logout", new RouteAction(DeepLinkRouter::logoutFromExampleAppScheme)));
    }

    private static final UnitResult logoutFromExampleScheme(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        SessionManager.INSTANCE.logout(request.getSource());
        return UnitResult.INSTANCE;
    }

    private static final UnitResult logoutFromExampleAppScheme(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        SessionManager.INSTANCE.logout(request.getSource());
        return UnitResult.INSTANCE;
    }
}
