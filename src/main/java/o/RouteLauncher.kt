/*
 * Passes a route and its optional JSON parameters to RouteDispatcher unchanged.
 */
package o

object RouteLauncher {
    fun launch(route: AppRoute, paramsJson: String?) {
        RouteDispatcher.dispatch(route, paramsJson)
    }
}
