package app

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Opens the screen an incoming link asks for: the link of the activity's intent is looked up in
 * the routes and the matching route's action runs with a navigator on that activity. A link that
 * fits no route, or an intent without a link, does nothing.
 */
class DeepLinkDispatcher(private val routes: RouteResolver) {

    /** Actions may suspend (waiting for Home); one that fails does not stop later links. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun show(activity: Activity) {
        val link = activity.intent?.data?.toString() ?: return
        val route = routes.resolve(link) ?: return
        val navigator = ActivityNavigator(activity)
        scope.launch { route.open(navigator, link) }
    }
}
