/*
 * Wraps a ParsedUri to expose the scheme, path, non-blank path segments and a query map used for
 * routing; parseQuery builds its map on first call and caches it in queryParams.
 */
package o

/** Wrapper around a parsed URI that exposes the parts used for routing. */
class RouteUri private constructor(private val uri: ParsedUri) {

    private var queryParams: Map<String, String>? = null

    val scheme: String get() = uri.scheme()

    val path: String get() = uri.path()

    /**
     * Blank segments are dropped, so segments a, empty, b become a, b.
     */
    val pathSegments: List<String> get() = uri.pathSegments().filterNot { it.isBlank() }

    /** Builds the query map from the alternating key/value list, skipping null entries. */
    fun parseQuery(): Map<String, String> = queryParams ?: uri.queryParts()
        .let { queries ->
            hashMapOf<String, String>().apply {
                queries?.let { list ->
                    for (index in 0 until list.size step 2) {
                        // Pairs are read from even indices, so a list k, v, x, null yields the map
                        // {k=v}.
                        val key = list[index]
                        val value = list[index + 1]
                        if (key != null && value != null) put(key, value)
                    }
                }
            }
        }.also { queryParams = it }

    fun normalize() = normalize(scheme, path, pathSegments)

    companion object {
        fun parse(uri: String) = ParsedUri.parse(uri)?.let { RouteUri(it) }
    }
}

private fun normalize(scheme: String, path: String, pathSegments: List<String>): String {
    val builder = ParsedUri.Builder().scheme(scheme)
        .path(path)
    pathSegments.forEach { builder.appendSegment(it) }
    return builder.toString().prependText("/")
}
