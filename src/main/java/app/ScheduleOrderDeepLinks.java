/*
 * Maps schedule-order deep links to actions. The constructor registers four routes: two URL
 * schemes, each with a bare form and a form with an {orderId} path segment. resolve passes a URL
 * to the route table for matching. Bare links send the whole link on to the tracker, while id
 * links send only the extracted orderId.
 */
package app;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleOrderDeepLinks implements RouteResolver {
    private final RouteTable router = new RouteTable();

    /**
     * Routes are registered at construction, so resolve works on a new instance with no further
     * setup.
     */
    public ScheduleOrderDeepLinks() {
        registerRoutes();
    }

    @Override
    public Route resolve(String url) {
        // A null url fails here in checkNotNullParameter before it reaches the table; any non-null
        // string is passed on unchanged.
        Intrinsics.checkNotNullParameter(url, "");
        return this.router.match(url);
    }

    private final void registerRoutes() {
        this.router.add(new Route("sampleapp://schedule_order", new RouteAction(request -> openScheduleOrder(request))));
        // The {orderId} placeholder name must match the key the handlers read from getParameters.
        // Fixed links and patterns are both added with add.
        this.router.add(new Route("sampleapp://schedule_order/{orderId}", new RouteAction(request -> openScheduleOrderWithId(request))));
        this.router.add(new Route("sampleapp2://schedule_order", new RouteAction(request -> openScheduleOrderAltScheme(request))));
        this.router.add(new Route("sampleapp2://schedule_order/{orderId}", new RouteAction(request -> openScheduleOrderWithIdAltScheme(request))));
    }

    /**
     * Each handler returns Unit.INSTANCE, the Kotlin no-result value; the alternate-scheme
     * handlers do the same work as the primary ones.
     */
    private static final Unit openScheduleOrder(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        DeepLinkHandler.INSTANCE.trackScheduleOrder(request.getNavigator(), request.getLink());
        return Unit.INSTANCE;
    }

    private static final Unit openScheduleOrderWithId(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        // Only the value stored under the orderId placeholder is passed on, not the full link.
        DeepLinkHandler.INSTANCE.trackScheduleOrderWithValue(request.getNavigator(), request.getPathParams().get("orderId"));
        return Unit.INSTANCE;
    }

    private static final Unit openScheduleOrderAltScheme(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        DeepLinkHandler.INSTANCE.trackScheduleOrder(request.getNavigator(), request.getLink());
        return Unit.INSTANCE;
    }

    private static final Unit openScheduleOrderWithIdAltScheme(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        DeepLinkHandler.INSTANCE.trackScheduleOrderWithValue(request.getNavigator(), request.getPathParams().get("orderId"));
        return Unit.INSTANCE;
    }
}
