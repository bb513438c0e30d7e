package o;

/**
 * Handles the badging program link under both the dunkin and dunkindonuts schemes. Routes are
 * registered in the constructor, so resolve works on a new instance.
 */
public final class BadgingProgramRouter implements DeepLinkHandler {

    private final DeepLinkResolver router;

    public BadgingProgramRouter() {
        this.router = new DeepLinkResolver();
        registerRoutes();
    }

    @Override
    public DeepLinkRoute resolve(String str) {
        ExcludeInsets.e1(str, "");
        return this.router.resolve(str);
    }

    private final void registerRoutes() {
        // Both schemes open the same navigator with the full request URI. Another scheme would
        // need its own register call.
        this.router.register(new DeepLinkRoute("dunkin://badgingprogram", new DeepLinkAction(request -> handleDunkinLink(request))));
        this.router.register(new DeepLinkRoute("dunkindonuts://badgingprogram", new DeepLinkAction(request -> handleDunkinDonutsLink(request))));
    }

    private static final ArrangementAbsoluteSpaceEvenly1 handleDunkinLink(DeepLinkRequest request) {
        ExcludeInsets.e1(request, "");
        BadgingProgramNavigator.INSTANCE.open(request.getUri());
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }

    private static final ArrangementAbsoluteSpaceEvenly1 handleDunkinDonutsLink(DeepLinkRequest request) {
        ExcludeInsets.e1(request, "");
        BadgingProgramNavigator.INSTANCE.open(request.getUri());
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }
}
