package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Maps deep-link URLs to handlers. Every route is registered once, in the constructor.
 */
public final class MenuDeepLinkRouter implements keyAt {
    private final commonIndexOfValue routes = new commonIndexOfValue();

    public MenuDeepLinkRouter() {
        registerRoutes();
    }

    @Override
    public commonClear asBinder(String route) {
        Intrinsics.checkNotNullParameter(route, "");
        return this.routes.asBinder(route);
    }

    // Menu deep links for both URL schemes.
    private final void registerRoutes() {
        // Plain menu routes use addRoute and the routes with placeholders use onTransact. Keep
        // that pairing when adding routes.
        this.routes.addRoute(new commonClear("examplecafe://menu", new commonIsEmpty(request -> cancel(request))));
        this.routes.onTransact(new commonClear("examplecafe://menu/category/{categoryNumber}",
                new commonIsEmpty(request -> cancelAll(request))));
        this.routes.onTransact(new commonClear("examplecafe://menu/item/{cfMenuId}",
                new commonIsEmpty(request -> INotificationSideChannelStub(request))));
        this.routes.addRoute(new commonClear("examplecafeapp://menu",
                new commonIsEmpty(request -> INotificationSideChannelDefault(request))));
        this.routes.onTransact(new commonClear("examplecafeapp://menu/category/{categoryNumber}",
                new commonIsEmpty(request -> openAppMenuCategory(request))));
        this.routes.onTransact(new commonClear("examplecafeapp://menu/item/{cfMenuId}",
                new commonIsEmpty(request -> openAppMenuItem(request))));
    }

    private static final Unit cancel(LongSparseArrayKt request) {
        Intrinsics.checkNotNullParameter(request, "");
        setChildFrame.INSTANCE.asBinder(request.asBinder());
        return Unit.INSTANCE;
    }

    private static final Unit cancelAll(LongSparseArrayKt request) {
        Intrinsics.checkNotNullParameter(request, "");
        // The category value is passed on as an unparsed string.
        setChildFrame.INSTANCE.asInterface(request.asBinder(), (String) request.INotificationSideChannel().get("categoryNumber"));
        return Unit.INSTANCE;
    }

    private static final Unit INotificationSideChannelStub(LongSparseArrayKt request) {
        Intrinsics.checkNotNullParameter(request, "");
        setChildFrame.INSTANCE.openItem(request.asBinder(), (String) request.INotificationSideChannel().get("cfMenuId"));
        return Unit.INSTANCE;
    }

    /**
     * Both schemes lead to the same calls, so the two handler sets must be kept in step.
     */
    private static final Unit INotificationSideChannelDefault(LongSparseArrayKt request) {
        Intrinsics.checkNotNullParameter(request, "");
        setChildFrame.INSTANCE.asBinder(request.asBinder());
        return Unit.INSTANCE;
    }

    private static final Unit openAppMenuCategory(LongSparseArrayKt request) {
        Intrinsics.checkNotNullParameter(request, "");
        setChildFrame.INSTANCE.asInterface(request.asBinder(), (String) request.INotificationSideChannel().get("categoryNumber"));
        return Unit.INSTANCE;
    }

    private static final Unit openAppMenuItem(LongSparseArrayKt request) {
        Intrinsics.checkNotNullParameter(request, "");
        setChildFrame.INSTANCE.openItem(request.asBinder(), (String) request.INotificationSideChannel().get("cfMenuId"));
        return Unit.INSTANCE;
    }
}
