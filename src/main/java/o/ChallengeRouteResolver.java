package o;

import app.RouteMatch;

public final class ChallengeRouteResolver implements RouteResolver {
    private final RouteTable entries = new RouteTable();

    public ChallengeRouteResolver() {
        registerRoutes();
    }

    @Override
    public Route findRoute(String uri) {
        ExcludeInsets.checkNotNullParameter(uri, "");
        return this.entries.remove(uri);
    }

    private final void registerRoutes() {
        // Both schemes get the same handling: the challengeId path segment goes to
        // ChallengeLauncher with the match's navigator.
        this.entries.add(new Route("exampleapp://challenges/{challengeId}",
                new RouteHandler(match -> openChallengeFromPrimaryScheme(match))));
        this.entries.add(new Route("exampleappfull://challenges/{challengeId}",
                new RouteHandler(match -> openChallengeFromSecondaryScheme(match))));
    }

    private static final NoResult openChallengeFromPrimaryScheme(RouteMatch it) {
        ExcludeInsets.checkNotNullParameter(it, "");
        // The challengeId placeholder from the route pattern is read back as a String parameter.
        ChallengeLauncher.INSTANCE.dispatch(it.getNavigator(), (String) it.getParams().get("challengeId"));
        return NoResult.INSTANCE;
    }

    private static final NoResult openChallengeFromSecondaryScheme(RouteMatch it) {
        ExcludeInsets.checkNotNullParameter(it, "");
        ChallengeLauncher.INSTANCE.dispatch(it.getNavigator(), (String) it.getParams().get("challengeId"));
        return NoResult.INSTANCE;
    }
}
