package o;

/**
 * Handles the ddcards link under both the dunkin and dunkindonuts schemes. Routes are registered
 * in the constructor, so resolve works on a new instance.
 */
public final class DdCardsRouter implements DeepLinkHandler {

    private final DeepLinkResolver routes;

    public DdCardsRouter() {
        this.routes = new DeepLinkResolver();
        registerRoutes();
    }

    @Override
    public DeepLinkRoute resolve(String str) {
        ExcludeInsets.e1(str, "");
        return this.routes.resolve(str);
    }

    private final void registerRoutes() {
        // Both schemes open the same navigator with the full request URI. Another scheme would
        // need its own register call.
        this.routes.register(new DeepLinkRoute("dunkin://ddcards", new DeepLinkAction(request -> handleDunkinLink(request))));
        this.routes.register(new DeepLinkRoute("dunkindonuts://ddcards", new DeepLinkAction(request -> handleDunkinDonutsLink(request))));
    }

    private static final ArrangementAbsoluteSpaceEvenly1 handleDunkinLink(DeepLinkRequest request) {
        ExcludeInsets.e1(request, "");
        DdCardsNavigator.INSTANCE.open(request.getUri());
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }

    private static final ArrangementAbsoluteSpaceEvenly1 handleDunkinDonutsLink(DeepLinkRequest request) {
        ExcludeInsets.e1(request, "");
        DdCardsNavigator.INSTANCE.open(request.getUri());
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }
}
