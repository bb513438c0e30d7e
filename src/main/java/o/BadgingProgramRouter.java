/*
 * Maps two deep-link URLs, one per scheme, to an action that opens the badging program screen. The
 * constructor fills a route table once. resolve then looks up an incoming URL string in that table
 * and returns whatever Route it matches. Each route's action passes the request's navigator to the
 * shared deep-link handler.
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

public final class BadgingProgramRouter implements RouteResolver {

    private final RouteTable router;

    public BadgingProgramRouter() {
        this.router = new RouteTable();
        registerRoutes();
    }

    @Override
    public Route resolve(String str) {
        // A null URL is rejected with an exception before any matching is tried.
        Intrinsics.checkNotNullParameter(str, "");
        return this.router.match(str);
    }

    private final void registerRoutes() {
        // Both schemes open the badging program screen with the request's navigator. Another scheme would
        // need its own register call.
        this.router.add(new Route("dunkin://badgingprogram", new RouteAction(request -> handleDunkinLink(request))));
        this.router.add(new Route("dunkindonuts://badgingprogram", new RouteAction(request -> handleDunkinDonutsLink(request))));
    }

    /**
     * Returns Unit so the method can serve as the route action's function result.
     * handleDunkinDonutsLink below does the same work for the other scheme.
     */
    private static final Unit handleDunkinLink(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        DeepLinkHandler.INSTANCE.openBadgingProgram(request.getNavigator());
        return Unit.INSTANCE;
    }

    private static final Unit handleDunkinDonutsLink(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        DeepLinkHandler.INSTANCE.openBadgingProgram(request.getNavigator());
        return Unit.INSTANCE;
    }
}
