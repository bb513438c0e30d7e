package o;

/**
 * Sends reorder deep links under two URI schemes to the reorder screen.
 */
public final class ReorderDeepLinkHandler implements DeepLinkHandler {
    private final DeepLinkRouter router;

    public ReorderDeepLinkHandler() {
        DeepLinkRouter deepLinkRouter = new DeepLinkRouter();
        this.router = deepLinkRouter;
        // Routes are registered in the constructor, so resolve works as soon as the handler
        // exists.
        registerRoutes();
    }

    @Override // o.DeepLinkHandler
    public DeepLinkRoute resolve(String uri) {
        ExcludeInsets.e1(uri, "");
        return this.router.resolve(uri);
    }

    private final void registerRoutes() {
        this.router.register(new DeepLinkRoute("coffeeapp://reorder/{orderId}", new DeepLinkAction(match -> openReorder(match))));
        // Both patterns capture the same {orderId} segment, and both actions call openReorder with
        // the same arguments.
        this.router.register(new DeepLinkRoute("coffeeshopapp://reorder/{orderId}", new DeepLinkAction(match -> openLegacyReorder(match))));
    }

    private static final ArrangementAbsoluteSpaceEvenly1 openReorder(DeepLinkMatch match) {
        ExcludeInsets.e1(match, "");
        // The order id is the value captured by the {orderId} placeholder of the matched route.
        ReorderNavigator.INSTANCE.openReorder(match.getContext(), (String) match.getParams().get("orderId"));
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }

    private static final ArrangementAbsoluteSpaceEvenly1 openLegacyReorder(DeepLinkMatch match) {
        ExcludeInsets.e1(match, "");
        ReorderNavigator.INSTANCE.openReorder(match.getContext(), (String) match.getParams().get("orderId"));
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }
}
