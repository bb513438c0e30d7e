/*
 * Maps account deep-link locations to routes: two entries are added to a RouteTable when an
 * instance is built, and resolve passes each location to that table's match.
 */
package o

import app.DeepLinkHandler
import app.Route
import app.RouteResolver
import app.RouteTable
import app.SuspendRouteAction

class AccountDeepLinks : RouteResolver {

    private val routes = RouteTable()

    /**
     * Runs after routes is set, because property initialisers and init blocks run in source order.
     */
    init {
        registerRoutes()
    }

    override fun resolve(location: String): Route? {
        return routes.match(location)
    }

    // Both URL schemes lead to the same account handler.
    private fun registerRoutes() {
        routes.add(Route("exampleapp://account", SuspendRouteAction { match ->
            DeepLinkHandler.openMyAccount(match.navigator) }
        ))
        routes.add(Route("examplestore://account", SuspendRouteAction { match ->
            DeepLinkHandler.openMyAccount(match.navigator) }
        ))
    }
}
