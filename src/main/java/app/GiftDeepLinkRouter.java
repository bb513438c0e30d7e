/*
 * Maps two gift deep-link URIs to actions: the constructor fills a RouteTable, and resolve hands
 * any incoming link to that table's match.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GiftDeepLinkRouter implements RouteResolver {
    private final RouteTable routes = new RouteTable();

    @Override
    public Route resolve(String original) {
        // Kotlin's parameter check throws on a null link before any matching happens.
        Intrinsics.checkNotNullParameter(original, "");
        return routes.match(original);
    }

    private final void registerRoutes() {
        // Registration runs in the constructor, so every resolve call already sees both routes.
        this.routes.add(new Route("brandapp://mgift", new RouteAction(route -> openMgift(route))));
        this.routes.add(new Route("brandappalt://mgift", new RouteAction(route -> openAlternateMgift(route))));
    }

    /**
     * Both schemes open the eGift screen with the request's navigator in the same way.
     */
    private static final Unit openMgift(RouteRequest route) {
        Intrinsics.checkNotNullParameter(route, "");
        DeepLinkHandler.INSTANCE.trackEgifts(route.getNavigator());
        return Unit.INSTANCE;
    }

    private static final Unit openAlternateMgift(RouteRequest route) {
        Intrinsics.checkNotNullParameter(route, "");
        DeepLinkHandler.INSTANCE.trackEgifts(route.getNavigator());
        return Unit.INSTANCE;
    }

    public GiftDeepLinkRouter() {
        this.registerRoutes();
    }
}
