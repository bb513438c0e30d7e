/*
 * Maps incoming deep-link strings to Route objects that open the reward screen. At construction it
 * fills a private RouteTable with two routes, each with its own scheme. resolve checks that its
 * argument is non-null and hands the lookup to that table. Each route's action records a
 * view-rewards event through DeepLinkHandler, using the navigator from the request.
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

/**
 * Resolves the deep links that open the reward screen.
 */
public final class RewardDeepLinkResolver implements RouteResolver {
    /**
     * The table is created by the field initializer before the constructor body runs, so
     * registerRoutes can add to it.
     */
    private final RouteTable routes = new RouteTable();

    public RewardDeepLinkResolver() {
        registerRoutes();
    }

    @Override
    public Route resolve(String str) {
        // The Kotlin intrinsic throws at once for a null link, before the table is searched.
        Intrinsics.checkNotNullParameter(str, "");
        return routes.match(str);
    }

    private final void registerRoutes() {
        // Both schemes open the reward screen with the request's navigator.
        routes.add(new Route("sampleapp://rewardscreen", new RouteAction(request -> openRewardScreen(request))));
        routes.add(new Route("samplebrand://rewardscreen", new RouteAction(request -> openRewardScreenAlternate(request))));
    }

    /**
     * The action returns Unit.INSTANCE so it can be used where a Kotlin function returning Unit is
     * expected.
     */
    private static final Unit openRewardScreen(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        // The navigator is taken from the request and passed along. This method does no navigation
        // itself.
        DeepLinkHandler.INSTANCE.trackViewRewards(request.getNavigator());
        return Unit.INSTANCE;
    }

    /**
     * This second action does the same as openRewardScreen, but it is registered for the other
     * scheme.
     */
    private static final Unit openRewardScreenAlternate(RouteRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        DeepLinkHandler.INSTANCE.trackViewRewards(request.getNavigator());
        return Unit.INSTANCE;
    }
}
