package app;

import o.ArrangementAbsoluteSpaceEvenly1;

/**
 * Resolves order deep links under two schemes. Both routes open OrderNavigator with the link's URI
 * and parameters.
 */
public final class OrderLinkResolver implements LinkResolver
{
    private final RouteRegistry registry;
    
    public OrderLinkResolver() {
        this.registry = new RouteRegistry();
        // Routes are registered in the constructor, so resolve works as soon as the object exists.
        this.registerRoutes();
    }
    
    private final void registerRoutes() {
        final RouteRegistry registry = this.registry;
        final DeepLinkRoute route = new DeepLinkRoute("exampleapp://order", new RouteHandler(request -> onOrderLink(request)));
        registry.register(route);
        final RouteRegistry registry2 = this.registry;
        final DeepLinkRoute route2 = new DeepLinkRoute("examplecafe://order", new RouteHandler(request -> onAlternateOrderLink(request)));
        registry2.register(route2);
    }
    
    private static final ArrangementAbsoluteSpaceEvenly1 onOrderLink(final DeepLinkRequest request) {
        OrderNavigator.INSTANCE.open(request.getUri(), request.getParameters());
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }
    
    private static final ArrangementAbsoluteSpaceEvenly1 onAlternateOrderLink(final DeepLinkRequest request) {
        OrderNavigator.INSTANCE.open(request.getUri(), request.getParameters());
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }
    
    @Override
    public DeepLinkRoute resolve(final String s) {
        // All matching is delegated to the registry filled in registerRoutes.
        return this.registry.find(s);
    }
}
