/*
 * Registers the choose-rewards deep links under both the shopapp and shopappclassic schemes, and
 * answers resolve by looking the URI up in a route table built in the constructor. Each handler
 * forwards the request's URI to RewardsNavigator.INSTANCE.navigate and returns Unit.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionBarBackgroundDrawableApi21Impl implements RouteProvider {
    private final RouteTable routes;

    public ActionBarBackgroundDrawableApi21Impl() {
        super();
        this.routes = new RouteTable();
        registerRoutes();
    }

    @Override
    public Route resolve(final String uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        // The lookup is left entirely to the route table, and this class adds only the null check
        // on the URI.
        return routes.find(uri);
    }

    private final void registerRoutes() {
        routes.add(new Route("shopapp://chooserewards", new RouteHandler(o.ActionBarBackgroundDrawableApi21Impl::openChooseRewards)));
        routes.add(new Route("shopappclassic://chooserewards", new RouteHandler(o.ActionBarBackgroundDrawableApi21Impl::openChooseRewardsLegacy)));
    }

    private static final Unit openChooseRewards(final UriRequest it) {
        Intrinsics.checkNotNullParameter(it, "");
        RewardsNavigator.INSTANCE.navigate(it.getUri());
        return Unit.INSTANCE;
    }

    private static final Unit openChooseRewardsLegacy(final UriRequest it) {
        Intrinsics.checkNotNullParameter(it, "");
        RewardsNavigator.INSTANCE.navigate(it.getUri());
        return Unit.INSTANCE;
    }
}
