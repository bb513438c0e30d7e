package o;

import common.Checks;

public final class DeepLinkRoutes implements DeepLinkResolver {
    private final RouteRegistry routes = new RouteRegistry();

    public DeepLinkRoutes() {
        // Routes are registered once at construction, before any lookup.
        registerRoutes();
    }

    @Override // o.DeepLinkResolver
    public DeepLinkRoute findRoute(String str) {
        // A null link is rejected before lookup.
        Checks.check(str, "");
        return this.routes.find(str);
    }

    private final void registerRoutes() {
        // Both schemes open the same login screen with the request's context.
        this.routes.register(new DeepLinkRoute("sampleapp://login", new RouteAction(request -> handlePrimaryLogin(request))));
        this.routes.register(new DeepLinkRoute("sampleappclassic://login", new RouteAction(request -> handleSecondaryLogin(request))));
    }

    private static final NoResult handlePrimaryLogin(DeepLinkRequest request) {
        Checks.check(request, "");
        LoginNavigator.INSTANCE.openLogin(request.getContext());
        return NoResult.INSTANCE;
    }

    private static final NoResult handleSecondaryLogin(DeepLinkRequest request) {
        Checks.check(request, "");
        LoginNavigator.INSTANCE.openLogin(request.getContext());
        return NoResult.INSTANCE;
    }
}
