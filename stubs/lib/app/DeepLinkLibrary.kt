// Stand-in for the parts of the deep-link library that the in-tree JetpackComposeDeepLinkListener
// (with DeepLinkConfig and FunctionType, also in app/) calls; no registry serves that library.
// Written from the listener's calls: the route table, the unknown-link and link-rewrite hooks, the
// activity helper, the route tracker, the nav controller and the link handed to a route's function.
package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.lang.ref.WeakReference

/** Handles the deep links that reach the app's link activity and tracks the routes shown. */
interface AppLinkListener {
    fun handleDeepLink(activity: Activity)

    fun trackRoute(activity: Activity, route: String)
}

/** The routes the app knows, each with its configuration. */
class DeepLinkRegistry(configs: Collection<DeepLinkConfig>) {

    private val routes = LinkedHashMap<String, DeepLinkConfig>().apply {
        configs.forEach { put(it.route, it) }
    }

    /**
     * The configuration of a route or a link: the route named exactly, else the link's host and
     * path, else its path alone (without the leading slash); null when none is registered.
     */
    fun get(link: String): DeepLinkConfig? {
        routes[link]?.let { return it }
        val uri = Uri.parse(link)
        val path = uri.path?.trim('/').orEmpty()
        val host = uri.host.orEmpty()
        val hostAndPath = listOf(host, path).filter { it.isNotEmpty() }.joinToString("/")
        return routes[hostAndPath] ?: routes[path]
    }
}

/** Told of a link that no route takes. */
fun interface DeeplinkNotFoundHandler {
    fun onLinkUnknown(link: String, intent: Intent, navController: DefaultDeepLinkNavController)
}

/** Rewrites a link before its route is looked up; null keeps the link as it came. */
fun interface RehydrationEmitter {
    fun resolve(link: String): String?
}

/** Follows the app's activities so that a route can be opened from the one in front. */
class DeeplinkAppHelper(private val application: Application) {

    private var current: WeakReference<Activity>? = null

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                current = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (current?.get() === activity) current = null
            }
        })
    }

    /** The link activity that received a link; it finishes itself right after. */
    fun onDeepLinkActivity(activity: Activity) {
        current = WeakReference(activity)
    }

    /** The activity in front when it is not finishing, else the application. */
    fun context(): Context = current?.get()?.takeUnless { it.isFinishing } ?: application
}

/** Keeps the last route shown by each activity. */
class DeeplinkLinkTracker {

    private val routes = LinkedHashMap<String, String>()

    fun track(route: String, activity: Activity) {
        routes[activity.javaClass.name] = route
    }

    /** The last route tracked for the activity, or null. */
    fun routeOf(activity: Activity): String? = routes[activity.javaClass.name]
}

/** Opens routes by name (through the listener's route lookup) or activities by intent. */
class DefaultDeepLinkNavController(
    private val appHelper: DeeplinkAppHelper,
    private val tracker: DeeplinkLinkTracker,
    private val resolver: suspend (String, Bundle?) -> Bundle?,
) {
    /** Runs the function of [route]; its result bundle, or null when it gives none or the route is unknown. */
    suspend fun navigate(route: String, arguments: Bundle? = null): Bundle? = resolver(route, arguments)

    /** Starts an activity from the one in front (a new task when only the application is at hand). */
    fun startActivity(intent: Intent) {
        val context = appHelper.context()
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The last route tracked for the activity. */
    fun routeOf(activity: Activity): String? = tracker.routeOf(activity)
}

/** The link a route's function receives: the link, its extras, the route's two maps and the nav controller. */
class JetpackComposeLink(
    val link: String,
    val arguments: Bundle,
    val mapOne: Map<String, String>,
    val mapTwo: Map<String, String>,
    val navController: DefaultDeepLinkNavController,
)

/** A route function that returns either nothing (Unit) or a Bundle. */
class FunctionTypeSimple(val function: suspend (JetpackComposeLink) -> Any) : FunctionType

/** A route function that returns a Bundle or null. */
class FunctionTypeBundle(val function: suspend (JetpackComposeLink) -> Bundle?) : FunctionType

/** A route function that returns nothing. */
class FunctionTypeUnit(val function: suspend (JetpackComposeLink) -> Unit) : FunctionType
