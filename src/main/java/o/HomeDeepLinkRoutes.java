package o;

import app.DeepLinkHandler;
import app.Route;
import app.RouteAction;
import app.RouteRequest;
import app.RouteResolver;
import app.RouteTable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deep-link route table for the home screen, looked up by URL string.
 */
public final class HomeDeepLinkRoutes implements RouteResolver {

    private final RouteTable routes = new RouteTable();

    public HomeDeepLinkRoutes() {
        // Routes are registered during construction, so lookups work immediately afterwards.
        asInterface();
    }

    @Override
    public Route resolve(String str) {
        Intrinsics.checkNotNull(str, "");
        return this.routes.match(str);
    }

    // Registers the home deep link under both URL schemes.
    private final void asInterface() {
        // Both schemes end in the same call: home is opened with the request's navigator, so the
        // scheme does not change behavior.
        this.routes.add(new Route("exampleapp://home", new RouteAction(kt -> asInterface(kt))));
        this.routes.add(new Route("exampleshop://home", new RouteAction(kt -> openHomeAlt(kt))));
    }

    private static final Unit asInterface(RouteRequest link) {
        Intrinsics.checkNotNull(link, "");
        DeepLinkHandler.INSTANCE.trackHome(link.getNavigator());
        return Unit.INSTANCE;
    }

    private static final Unit openHomeAlt(RouteRequest link) {
        Intrinsics.checkNotNull(link, "");
        DeepLinkHandler.INSTANCE.trackHome(link.getNavigator());
        return Unit.INSTANCE;
    }
}
