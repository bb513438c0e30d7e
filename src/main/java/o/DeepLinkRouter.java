/*
 * Maps order deep links to DeepLinkHandler actions. The constructor fills a RouteTable with the
 * same six routes under each of two URI schemes, and resolve hands each incoming URI to that
 * table's match, which returns the Route whose action runs later. Each action gets a link object
 * and reads from it the navigator, the full link or a named path parameter before calling exactly
 * one handler method.
 */
package o;

import app.DeepLinkHandler;
import app.Route;
import app.RouteAction;
import app.RouteResolver;
import app.RouteTable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkRouter implements RouteResolver {
    /**
     * Field initializers run before the constructor body, so the table already exists when
     * registerRoutes adds to it.
     */
    private final RouteTable routes = new RouteTable();

    public DeepLinkRouter() {
        registerRoutes();
    }

    @Override
    public Route resolve(String uri) {
        // Kotlin's null check throws a NullPointerException for a null uri, so match never
        // receives null.
        Intrinsics.checkNotNullParameter(uri, "");
        return routes.match(uri);
    }

    /**
     * The second block repeats the first under the other scheme with the same handlers, so a new
     * order link needs an entry in both blocks to work under either scheme.
     */
    private final void registerRoutes() {
        // The bare orders link goes through addRoot, and every longer path uses add.
        routes.addRoot(new Route("brandapp://orders", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            DeepLinkHandler.INSTANCE.trackOrders(link.getNavigator(), link.getLink());
            // Each lambda returns Unit.INSTANCE because the action expects a Kotlin Unit result.
            return Unit.INSTANCE;
        })));
        routes.add(new Route("brandapp://orders/{pcNumber}", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            // The key passed to getPathParams().get must match the name in braces exactly, so this
            // call reads the value captured for {pcNumber}.
            DeepLinkHandler.INSTANCE.trackOrdersWithValue(link.getNavigator(), link.getPathParams().get("pcNumber"));
            return Unit.INSTANCE;
        })));
        routes.add(new Route("brandapp://orders/item/{cfMenuId}", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            DeepLinkHandler.INSTANCE.trackMenuItemValue(link.getNavigator(), link.getPathParams().get("cfMenuId"));
            return Unit.INSTANCE;
        })));
        routes.add(new Route("brandapp://orders/category/{cfCategoryID}", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            // The key keeps the pattern's spelling cfCategoryID, with a capital ID, unlike
            // cfMenuId above; changing only one side breaks the lookup.
            DeepLinkHandler.INSTANCE.trackMenuCategoryEnabled(link.getNavigator(), link.getPathParams().get("cfCategoryID"));
            return Unit.INSTANCE;
        })));
        routes.add(new Route("brandapp://orders/history", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            // History and receipt links carry no parameters, so only the navigator is passed on.
            DeepLinkHandler.INSTANCE.openOrderHistory(link.getNavigator());
            return Unit.INSTANCE;
        })));
        routes.add(new Route("brandapp://orders/history/receipt", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            DeepLinkHandler.INSTANCE.openOrderReceipt(link.getNavigator());
            return Unit.INSTANCE;
        })));
        routes.addRoot(new Route("brandappmobile://orders", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            DeepLinkHandler.INSTANCE.trackOrders(link.getNavigator(), link.getLink());
            return Unit.INSTANCE;
        })));
        routes.add(new Route("brandappmobile://orders/{pcNumber}", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            DeepLinkHandler.INSTANCE.trackOrdersWithValue(link.getNavigator(), link.getPathParams().get("pcNumber"));
            return Unit.INSTANCE;
        })));
        routes.add(new Route("brandappmobile://orders/item/{cfMenuId}", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            DeepLinkHandler.INSTANCE.trackMenuItemValue(link.getNavigator(), link.getPathParams().get("cfMenuId"));
            return Unit.INSTANCE;
        })));
        routes.add(new Route("brandappmobile://orders/category/{cfCategoryID}", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            DeepLinkHandler.INSTANCE.trackMenuCategoryEnabled(link.getNavigator(), link.getPathParams().get("cfCategoryID"));
            return Unit.INSTANCE;
        })));
        routes.add(new Route("brandappmobile://orders/history", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            DeepLinkHandler.INSTANCE.openOrderHistory(link.getNavigator());
            return Unit.INSTANCE;
        })));
        routes.add(new Route("brandappmobile://orders/history/receipt", new RouteAction(link -> {
            Intrinsics.checkNotNullParameter(link, "");
            DeepLinkHandler.INSTANCE.openOrderReceipt(link.getNavigator());
            return Unit.INSTANCE;
        })));
    }
}
