package o;

/**
 * Links under two schemes register identical paths and handlers. A path added under one scheme
 * needs its twin under the other.
 */
public final class DeepLinkRouter implements DeepLinkResolver {
    private final RouteTable routes = new RouteTable();

    public DeepLinkRouter() {
        // Routes are registered before resolve can be called, so an instance never starts with an
        // empty table.
        registerRoutes();
    }

    @Override
    public DeepLinkRoute resolve(String uri) {
        ExcludeInsets.e1(uri, "");
        return routes.match(uri);
    }

    private final void registerRoutes() {
        // The bare orders link goes through addRoot, and every longer path uses addRoute.
        routes.addRoot(new DeepLinkRoute("brandapp://orders", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openOrders(link.asBinder(), link.e1());
            return VoidValue.INSTANCE;
        })));
        routes.addRoute(new DeepLinkRoute("brandapp://orders/{pcNumber}", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            // The key passed to get must equal the name in braces in the pattern above, or the
            // handler receives no id.
            OrderNavigator.INSTANCE.openStore(link.asBinder(), (String) link.INotificationSideChannel().get("pcNumber"));
            return VoidValue.INSTANCE;
        })));
        routes.addRoute(new DeepLinkRoute("brandapp://orders/item/{cfMenuId}", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openMenuItem(link.asBinder(), (String) link.INotificationSideChannel().get("cfMenuId"));
            return VoidValue.INSTANCE;
        })));
        routes.addRoute(new DeepLinkRoute("brandapp://orders/category/{cfCategoryID}", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openCategory(link.asBinder(), (String) link.INotificationSideChannel().get("cfCategoryID"));
            return VoidValue.INSTANCE;
        })));
        // "orders/history" also fits the {pcNumber} pattern, and which route wins is left to
        // RouteTable.match.
        routes.addRoute(new DeepLinkRoute("brandapp://orders/history", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openHistory(link.asBinder());
            return VoidValue.INSTANCE;
        })));
        routes.addRoute(new DeepLinkRoute("brandapp://orders/history/receipt", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openReceipt(link.asBinder());
            return VoidValue.INSTANCE;
        })));
        // This is the same route set as above, for the second scheme. Keep both lists in step.
        routes.addRoot(new DeepLinkRoute("brandappmobile://orders", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openOrders(link.asBinder(), link.e1());
            return VoidValue.INSTANCE;
        })));
        routes.addRoute(new DeepLinkRoute("brandappmobile://orders/{pcNumber}", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openStore(link.asBinder(), (String) link.INotificationSideChannel().get("pcNumber"));
            return VoidValue.INSTANCE;
        })));
        routes.addRoute(new DeepLinkRoute("brandappmobile://orders/item/{cfMenuId}", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openMenuItem(link.asBinder(), (String) link.INotificationSideChannel().get("cfMenuId"));
            return VoidValue.INSTANCE;
        })));
        routes.addRoute(new DeepLinkRoute("brandappmobile://orders/category/{cfCategoryID}", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openCategory(link.asBinder(), (String) link.INotificationSideChannel().get("cfCategoryID"));
            return VoidValue.INSTANCE;
        })));
        routes.addRoute(new DeepLinkRoute("brandappmobile://orders/history", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openHistory(link.asBinder());
            return VoidValue.INSTANCE;
        })));
        routes.addRoute(new DeepLinkRoute("brandappmobile://orders/history/receipt", new RouteAction(link -> {
            ExcludeInsets.e1(link, "");
            OrderNavigator.INSTANCE.openReceipt(link.asBinder());
            return VoidValue.INSTANCE;
        })));
    }
}
