package app

import java.net.URI
import java.util.Locale

/** Finds the route a deep link fits, or null when it fits none. */
fun interface RouteResolver {
    fun resolve(url: String): Route?
}

/**
 * A deep link being handled: the navigator that opens the screens, the whole link, and the values
 * the route's template captured, by placeholder name ("{orderId}" gives "orderId").
 */
class RouteRequest(
    val navigator: ActivityNavigator,
    val link: String,
    val pathParams: Map<String, String>,
)

/** What a route does; the block may suspend (e.g. to wait for Home to be up). */
open class SuspendRouteAction(val block: suspend (RouteRequest) -> Unit)

/** A route action that does not suspend. */
class RouteAction(block: (RouteRequest) -> Unit) : SuspendRouteAction({ block(it) })

/**
 * One URL template ("https://host/orders/{pcNumber}") and its action. Scheme and host compare
 * ignoring case; path segments compare exactly, a segment in braces takes any one segment.
 */
class Route(val template: String, val action: SuspendRouteAction) {
    private val base = Link.parse(template)

    /** The literal (non-placeholder) segments: the more, the more specific the route. */
    internal val literalCount = base?.segments?.count { !isPlaceholder(it) } ?: 0

    /** The captured values when the link fits this template exactly, else null. */
    fun match(url: String): Map<String, String>? {
        val link = Link.parse(url) ?: return null
        if (base == null || !base.sameOrigin(link) || base.segments.size != link.segments.size) return null
        val params = HashMap<String, String>()
        for (i in base.segments.indices) {
            val expected = base.segments[i]
            val actual = link.segments[i]
            if (isPlaceholder(expected)) {
                params[expected.substring(1, expected.length - 1)] = actual
            } else if (expected != actual) {
                return null
            }
        }
        return params
    }

    /** True when the link lies at or under this template (used for root routes). */
    fun covers(url: String): Boolean {
        val link = Link.parse(url) ?: return false
        return base != null && base.sameOrigin(link) && link.segments.size >= base.segments.size &&
            base.segments.indices.all { base.segments[it] == link.segments[it] }
    }

    /** Runs the action for the link, with the values this template captures from it. */
    suspend fun open(navigator: ActivityNavigator, url: String) {
        action.block(RouteRequest(navigator, url, match(url) ?: emptyMap()))
    }

    private fun isPlaceholder(segment: String) = segment.length > 2 && segment.startsWith("{") && segment.endsWith("}")

    /** Scheme, host and path segments of a link; query and fragment are left out. */
    private class Link(val scheme: String, val host: String, val segments: List<String>) {
        fun sameOrigin(other: Link) = scheme == other.scheme && host == other.host

        companion object {
            fun parse(url: String): Link? = try {
                val uri = URI(url.trim())
                val scheme = uri.scheme?.lowercase(Locale.ROOT) ?: return null
                // "app://orders/5": the authority is the first part of the path.
                val host = (uri.host ?: uri.authority ?: "").lowercase(Locale.ROOT)
                val segments = (uri.rawPath ?: "").split('/').filter { it.isNotEmpty() }
                Link(scheme, host, segments)
            } catch (e: Exception) {
                null
            }
        }
    }
}

/**
 * The routes of a router. A link that fits several templates goes to the one with the most
 * literal segments ("orders/history" before "orders/{pcNumber}"), the earlier one on a tie; a
 * link that fits none goes to the longest root it lies under (addRoot), else nowhere.
 */
class RouteTable {
    private val routes = ArrayList<Route>()
    private val roots = ArrayList<Route>()

    fun add(route: Route) {
        routes.add(route)
    }

    /** A root route also matches itself exactly, and is the fallback for links under it. */
    fun addRoot(route: Route) {
        roots.add(route)
        routes.add(route)
    }

    fun match(url: String): Route? {
        var best: Route? = null
        for (route in routes) {
            if (route.match(url) != null && (best == null || route.literalCount > best.literalCount)) {
                best = route
            }
        }
        return best ?: roots.filter { it.covers(url) }.maxByOrNull { it.literalCount }
    }
}
