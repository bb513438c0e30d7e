package o;

import app.ParameterChecks;

/**
 * Resolves the deep links that open the reward screen.
 */
public final class RewardDeepLinkResolver implements DeepLinkResolver {
    /**
     * Routes are added once, in the constructor, so they exist before any resolve call.
     */
    private final DeepLinkRouteRegistry routes = new DeepLinkRouteRegistry();

    public RewardDeepLinkResolver() {
        registerRoutes();
    }

    @Override
    public DeepLinkRoute resolve(String str) {
        // A null link is rejected here before it reaches the registry.
        ParameterChecks.checkNotNullParameter(str, "");
        return routes.find(str);
    }

    private final void registerRoutes() {
        // Both schemes open the reward screen with the request's target.
        routes.add(new DeepLinkRoute("sampleapp://rewardscreen", new DeepLinkAction(request -> openRewardScreen(request))));
        routes.add(new DeepLinkRoute("samplebrand://rewardscreen", new DeepLinkAction(request -> openRewardScreenAlternate(request))));
    }

    private static final EmptyResult openRewardScreen(DeepLinkRequest request) {
        ParameterChecks.checkNotNullParameter(request, "");
        RewardScreenNavigator.INSTANCE.open(request.getTarget());
        return EmptyResult.INSTANCE;
    }

    private static final EmptyResult openRewardScreenAlternate(DeepLinkRequest request) {
        ParameterChecks.checkNotNullParameter(request, "");
        RewardScreenNavigator.INSTANCE.open(request.getTarget());
        return EmptyResult.INSTANCE;
    }
}
