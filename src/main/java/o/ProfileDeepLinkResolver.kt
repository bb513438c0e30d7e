/*
 * Matches URLs against a route table filled once at construction with two profile schemes, both
 * opening the profile via the match's navigator.
 */
package o

import app.DeepLinkHandler
import app.Route
import app.RouteResolver
import app.RouteTable
import app.SuspendRouteAction

class ProfileDeepLinkResolver() : RouteResolver {
    private val router = RouteTable()

    /**
     * Runs after router's initialiser above, so the table already exists.
     */
    init {
        registerRoutes()
    }

    override fun resolve(url: String): Route? {
        return router.match(url)
    }

    private fun registerRoutes() {
        router.add(Route("shopapp://profile", SuspendRouteAction { match -> DeepLinkHandler.openProfile(match.navigator) }))
        router.add(Route("shopappfull://profile", SuspendRouteAction { match -> DeepLinkHandler.openProfile(match.navigator) }))
    }

}
