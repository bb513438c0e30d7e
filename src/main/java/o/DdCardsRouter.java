/*
 * Maps two deep-link URLs, one per scheme, to an action that passes the request's navigator to the
 * shared deep-link handler's trackCards. The constructor builds the route table once, and resolve
 * matches an incoming URL string against it.
 */
package o;

import app.DeepLinkHandler;
import app.Route;
import app.RouteAction;
import app.RouteRequest;
import app.RouteResolver;
import app.RouteTable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DdCardsRouter implements RouteResolver {

    private final RouteTable routes;

    public DdCardsRouter() {
        this.routes = new RouteTable();
        registerRoutes();
    }

    @Override
    public Route resolve(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return this.routes.match(str);
    }

    /**
     * Both entries run the same handler body. A URL under a third scheme would need its own add
     * call.
     */
    private final void registerRoutes() {
        this.routes.add(new Route("dunkin://ddcards", new RouteAction(request -> handleDunkinLink(request))));
        this.routes.add(new Route("dunkindonuts://ddcards", new RouteAction(request -> handleDunkinDonutsLink(request))));
    }

    private static final Unit handleDunkinLink(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        DeepLinkHandler.INSTANCE.trackCards(request.getNavigator());
        return Unit.INSTANCE;
    }

    private static final Unit handleDunkinDonutsLink(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        DeepLinkHandler.INSTANCE.trackCards(request.getNavigator());
        return Unit.INSTANCE;
    }
}
