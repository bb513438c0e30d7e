/*
 * Resolves deep-link URIs to challenge routes. The constructor fills a route table with two
 * patterns, one per URI scheme, each capturing a challengeId path segment. resolve hands the URI
 * to the table's matcher. A matching route's action passes the request's navigator and the
 * captured id to the shared deep-link handler.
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

public final class ChallengeRouteResolver implements RouteResolver {
    /**
     * Filled once by the constructor; resolve only reads it.
     */
    private final RouteTable entries = new RouteTable();

    public ChallengeRouteResolver() {
        registerRoutes();
    }

    @Override
    public Route resolve(String uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        // The route chosen here comes from the table's matcher alone; this class adds no fallback.
        return this.entries.match(uri);
    }

    private final void registerRoutes() {
        // Both schemes get the same handling: the challengeId path segment goes to
        // the challenge screen with the request's navigator.
        this.entries.add(new Route("exampleapp://challenges/{challengeId}",
                new RouteAction(match -> openChallengeFromPrimaryScheme(match))));
        this.entries.add(new Route("exampleappfull://challenges/{challengeId}",
                new RouteAction(match -> openChallengeFromSecondaryScheme(match))));
    }

    /**
     * Each handler returns Unit so it fits the action's Kotlin function type. The two handlers
     * have identical bodies.
     */
    private static final Unit openChallengeFromPrimaryScheme(RouteRequest it) {
        Intrinsics.checkNotNullParameter(it, "");
        DeepLinkHandler.INSTANCE.openChallenge(it.getNavigator(), it.getPathParams().get("challengeId"));
        return Unit.INSTANCE;
    }

    private static final Unit openChallengeFromSecondaryScheme(RouteRequest it) {
        Intrinsics.checkNotNullParameter(it, "");
        DeepLinkHandler.INSTANCE.openChallenge(it.getNavigator(), it.getPathParams().get("challengeId"));
        return Unit.INSTANCE;
    }
}
