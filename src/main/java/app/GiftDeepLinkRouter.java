package app;

public final class GiftDeepLinkRouter implements DeepLinkRouter {
    private final RouteRegistry routes = new RouteRegistry();

    @Override
    public DeepLinkRoute resolve(String original) {
        // A null link fails before the registry lookup.
        ParamChecks.checkNotNullParameter(original, "");
        return routes.find(original);
    }

    private final void registerRoutes() {
        this.routes.remove(new DeepLinkRoute("brandapp://mgift", new RouteHandler(route -> openMgift(route))));
        this.routes.remove(new DeepLinkRoute("brandappalt://mgift", new RouteHandler(route -> openAlternateMgift(route))));
    }

    /**
     * Both schemes hand the match target to MgiftNavigator in the same way.
     */
    private static final VoidResult openMgift(DeepLinkMatch route) {
        ParamChecks.checkNotNullParameter(route, "");
        MgiftNavigator.INSTANCE.release(route.getTarget());
        return VoidResult.INSTANCE;
    }

    private static final VoidResult openAlternateMgift(DeepLinkMatch route) {
        ParamChecks.checkNotNullParameter(route, "");
        MgiftNavigator.INSTANCE.release(route.getTarget());
        return VoidResult.INSTANCE;
    }

    public GiftDeepLinkRouter() {
        this.registerRoutes();
    }
}
