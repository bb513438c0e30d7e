/*
 * Routes an incoming deep link to the handler registered for it. handleDeepLink reads the URI and
 * extras from the activity's intent, hands the activity to appHelper and finishes it. It then
 * optionally rewrites the link through linkResolver and, on a main-thread coroutine, either runs
 * the matching config's function or passes the link to the fallback. The navigation controller is
 * given resolveRoute, so routes it navigates to are resolved through the same registry. trackRoute
 * feeds the shared tracker that the controller also uses.
 */
package app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class JetpackComposeDeepLinkListener(
    application: Application,
    private val routes: DeepLinkRegistry,
    private val fallback: DeeplinkNotFoundHandler,
    private val linkResolver: RehydrationEmitter?,
) : AppLinkListener {

    private val appHelper = DeeplinkAppHelper(application)

    private val tracker = DeeplinkLinkTracker()
    private val navController = DefaultDeepLinkNavController(appHelper, tracker, ::resolveRoute)

    /**
     * With SupervisorJob, a handler that throws ends only its own coroutine and does not cancel
     * the scope for later links.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun handleDeepLink(activity: Activity) {
        val intent = activity.intent
        val uri = intent.data
        val link = uri?.toString()
        val arguments = intent.extras

        appHelper.onDeepLinkActivity(activity)
        // The activity is finished before any handler runs, because routing happens later inside
        // the launched coroutine.
        activity.finish()

        // An intent with no URI routes nothing, but the activity is still finished.
        link?.also {
            val processedLink = linkResolver?.resolve(it) ?: it
            scope.launch {
                // The route is looked up with the processed link, the handler gets the original one
                routes.get(processedLink)?.also { config ->
                    resolveRouteWithBundle(config, it, arguments)
                } ?: fallback.onLinkUnknown(processedLink, intent, navController)
            }
        }
    }

    /**
     * Passed to the navigation controller as a callback. The route string serves as both lookup
     * key and link, and an unregistered route gives null.
     */
    private suspend fun resolveRoute(route: String, arguments: Bundle?): Bundle? {
        val config = routes.get(route) ?: return null
        return resolveRouteWithBundle(config, route, arguments)
    }

    private suspend fun resolveRouteWithBundle(
        config: DeepLinkConfig,
        link: String,
        arguments: Bundle?,
    ): Bundle? {
        // Handlers always receive a non-null Bundle, even when the intent had no extras.
        val argumentsBundle = arguments ?: Bundle.EMPTY

        val JetpackComposeLink = JetpackComposeLink(
            link,
            argumentsBundle,
            config.mapOne ?: emptyMap(),
            config.mapTwo ?: emptyMap(),
            navController,
        )

        return when (val result = config.functionType()) {
            is FunctionTypeSimple -> {
                val value = result.function(JetpackComposeLink)
                // The result is matched by its exact runtime class. Unit becomes null, a Bundle is
                // returned, and anything else, such as a String, throws.
                when (value::class.java) {
                    Unit::class.java -> null
                    Bundle::class.java -> value as Bundle
                    else -> throw IllegalArgumentException("Deep link functions can only return a Bundle")
                }
            }

            is FunctionTypeBundle -> {
                result.function(JetpackComposeLink)
            }

            is FunctionTypeUnit -> {
                // The handler returns nothing, so the caller receives no Bundle.
                result.function(JetpackComposeLink)
                null
            }

            else -> throw IllegalArgumentException("Unknown function type ${result::class.java}")
        }
    }

    /**
     * Records the route against the activity in the tracker that the navigation controller shares.
     */
    override fun trackRoute(activity: Activity, route: String) {
        tracker.track(route, activity)
    }
}
