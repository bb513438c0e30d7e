package o

import app.RouteMatch

/**
 * A tree of path nodes that maps URIs to values and collects path parameters while matching.
 */
class RouteTree<T : Any> : RouteNode<T>("root") {
    /**
     * Inserts a new key/value pair in the pattern tree
     *
     * @param path the path defining the node to insert to.
     * @param value the value to store.
     * @param isSymbolic flag passed to the node that stores the value.
     */
    fun insert(path: String, value: T?, isSymbolic: Boolean = false) {
        // Throws IllegalArgumentException when the path does not parse. The scheme is always the
        // first tree level.
        val uri = parseUri(path)
        var parent = addChild(uri.scheme)
        val childKeys = uri.pathSegments
        if (childKeys.isNotEmpty()) {
            // The whole path is a level of its own, between the scheme and the segments. splitPath
            // must yield keys in this same order, or match never reaches inserted nodes.
            parent = parent.addChild(uri.path)
            for (i in 0 until childKeys.size - 1) {
                // Intermediate segments carry no value; only the last segment stores value.
                parent = parent.addChild(childKeys[i], null)
            }
            parent.addChild(childKeys[childKeys.lastIndex], value, isSymbolic)
        } else {
            parent.addChild(uri.path, value, isSymbolic)
        }
    }

    /**
     * match is for matching path and fetch the required parameters.
     *
     * @param path to match
     */
    fun match(path: String): RouteMatch<T>? {
        val splitPath = splitPath(path)
        if (splitPath.isEmpty()) return null

        var ret: T? = null
        val params = hashMapOf<String, String>()
        var node: RouteNode<T> = this
        // The returns inside this lambda exit match itself, because forEachIndexed is inline.
        splitPath.forEachIndexed { index, it ->
            node = node.child(it)
                ?: return ret?.let { RouteMatch(it, params) }
            putParam(node, params, it)
            if (index == splitPath.lastIndex) {
                // At the last key, the node's own value wins over the ancestor fallback.
                return resultFor(node, params, ret)

            }
            // This update comes after the last-key check, so ret only ever holds ancestor values.
            if (node.hasValue()) ret = node.value()
        }
        return null
    }

    private fun resultFor(
        node: RouteNode<T>,
        params: HashMap<String, String>,
        default: T?
    ): RouteMatch<T>? {
        node.value()?.let {
            return RouteMatch(it, params)
        } ?: default?.let {
            return RouteMatch(it, params)
        }
        return null
    }

    private fun putParam(node: RouteNode<T>, params: HashMap<String, String>, key: String) {
        // Only parameter nodes record the matched segment, keyed by their parameter name.
        if (node is ParamNode<T>) params[node.paramName()] = key
    }

    private fun splitPath(path: String): List<String> {
        val uri = parseUri(path)
        val list = mutableListOf(uri.scheme, uri.path)
        list.addAll(uri.pathSegments)
        return list
    }

    override fun createChild(child: String, data: T?, isSymbolic: Boolean): RouteNode<T> =
        if (PathParams.isParam(child)) {
            ParamNode(PathParams.paramName(child), data, isSymbolic)
        } else
            StaticNode(child)

    private fun parseUri(path: String): RouteUri {
        return RouteUri.parse(path) ?: throw IllegalArgumentException("Invalid URI - $path")
    }
}
