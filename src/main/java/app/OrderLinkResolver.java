/*
 * Fills a route table once in its constructor with two order-link patterns, each paired with an
 * action, and answers resolve by looking the link up in that table. Each action is a Kotlin
 * function type returning Unit, which is why the handlers return Unit.INSTANCE.
 */
package app;

import kotlin.Unit;

/**
 * Resolves order deep links under two schemes. Both routes open ordering with the request's navigator
 * and the whole link.
 */
public final class OrderLinkResolver implements RouteResolver
{
    private final RouteTable registry;
    
    public OrderLinkResolver() {
        this.registry = new RouteTable();
        // Called from the constructor so both routes are in the table before resolve can be used.
        this.registerRoutes();
    }
    
    private final void registerRoutes() {
        final RouteTable registry = this.registry;
        final Route route = new Route("exampleapp://order", new RouteAction(request -> onOrderLink(request)));
        registry.add(route);
        final RouteTable registry2 = this.registry;
        final Route route2 = new Route("examplecafe://order", new RouteAction(request -> onAlternateOrderLink(request)));
        registry2.add(route2);
    }
    
    private static final Unit onOrderLink(final RouteRequest request) {
        DeepLinkHandler.INSTANCE.trackOrders(request.getNavigator(), request.getLink());
        return Unit.INSTANCE;
    }
    
    private static final Unit onAlternateOrderLink(final RouteRequest request) {
        DeepLinkHandler.INSTANCE.trackOrders(request.getNavigator(), request.getLink());
        return Unit.INSTANCE;
    }
    
    @Override
    public Route resolve(final String s) {
        // Lookup is delegated entirely to the table, with no fallback applied here.
        return this.registry.match(s);
    }
}
