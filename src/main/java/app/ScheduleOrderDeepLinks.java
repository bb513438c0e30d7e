package app;

import o.ArrangementAbsoluteSpaceEvenly1;
import o.ExcludeInsets;

/**
 * Maps schedule-order links under two schemes onto the navigator; both schemes behave the same.
 */
public final class ScheduleOrderDeepLinks implements DeepLinkHandler {
    private final DeepLinkRouter router = new DeepLinkRouter();

    /**
     * Routes are registered in the constructor, so findRoute works as soon as the object exists.
     */
    public ScheduleOrderDeepLinks() {
        registerRoutes();
    }

    @Override
    public DeepLinkRoute findRoute(String url) {
        ExcludeInsets.e1(url, "");
        return this.router.findRoute(url);
    }

    private final void registerRoutes() {
        this.router.addRoute(new DeepLinkRoute("sampleapp://schedule_order", new DeepLinkAction(request -> openScheduleOrder(request))));
        // The {orderId} placeholder name must match the key the handlers read from getParameters.
        // Fixed links use addRoute and patterns use addParameterizedRoute.
        this.router.addParameterizedRoute(new DeepLinkRoute("sampleapp://schedule_order/{orderId}", new DeepLinkAction(request -> openScheduleOrderWithId(request))));
        this.router.addRoute(new DeepLinkRoute("sampleapp2://schedule_order", new DeepLinkAction(request -> openScheduleOrderAltScheme(request))));
        this.router.addParameterizedRoute(new DeepLinkRoute("sampleapp2://schedule_order/{orderId}", new DeepLinkAction(request -> openScheduleOrderWithIdAltScheme(request))));
    }

    /**
     * Opens the schedule-order screen with the full link URI. Every handler returns the same
     * shared instance.
     */
    private static final ArrangementAbsoluteSpaceEvenly1 openScheduleOrder(DeepLinkRequest request) {
        ExcludeInsets.e1(request, "");
        ScheduleOrderNavigator.INSTANCE.openScheduleOrder(request.getContext(), request.getUri());
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }

    private static final ArrangementAbsoluteSpaceEvenly1 openScheduleOrderWithId(DeepLinkRequest request) {
        ExcludeInsets.e1(request, "");
        ScheduleOrderNavigator.INSTANCE.openOrder(request.getContext(), (String) request.getParameters().get("orderId"));
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }

    private static final ArrangementAbsoluteSpaceEvenly1 openScheduleOrderAltScheme(DeepLinkRequest request) {
        ExcludeInsets.e1(request, "");
        ScheduleOrderNavigator.INSTANCE.openScheduleOrder(request.getContext(), request.getUri());
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }

    private static final ArrangementAbsoluteSpaceEvenly1 openScheduleOrderWithIdAltScheme(DeepLinkRequest request) {
        ExcludeInsets.e1(request, "");
        ScheduleOrderNavigator.INSTANCE.openOrder(request.getContext(), (String) request.getParameters().get("orderId"));
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }
}
