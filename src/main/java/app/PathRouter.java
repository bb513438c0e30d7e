/*
 * Maps path strings to Route objects through a route tree: add and remove write into the tree, and
 * route looks a path up in it.
 */
package app;

import o.RouteTree;
import kotlin.jvm.internal.Intrinsics;

public final class PathRouter implements Router {
    private final RouteTree<Route> entries = new RouteTree<>();

    public void add(Route route) {
        Intrinsics.checkNotNullParameter(route, "");
        RouteTree.insertDefault(this.entries, route.getPath(), route, false, 4, null);
    }

    public void remove(Route route) {
        Intrinsics.checkNotNullParameter(route, "");
        // Removal goes through insert with the flag set to true rather than through a separate
        // delete.
        this.entries.insert(route.getPath(), route, true);
    }

    @Override
    public Route route(String path) {
        Intrinsics.checkNotNullParameter(path, "");
        RouteMatch<Route> match = this.entries.match(path);
        if (match != null) {
            // The matched params are written onto the shared Route object, so each successful
            // lookup replaces the params left by the previous one.
            match.getTarget().setPathParams(match.getPathParams());
            return match.getTarget();
        }
        return null;
    }
}
