/*
 * Result of a route lookup that pairs the matched target with the path parameters taken from the
 * path, compared and hashed by both values.
 */
package app;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMatch<T> {
    private final T target;
    private final Map<String, String> pathParams;

    /**
     * Both arguments may be null; equals and hashCode treat null as a value instead of failing on
     * it.
     */
    public RouteMatch(T target, Map<String, String> pathParams) {
        this.target = target;
        this.pathParams = pathParams;
    }

    public final T getTarget() {
        return this.target;
    }

    public final Map<String, String> getPathParams() {
        return this.pathParams;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteMatch)) {
            return false;
        }
        RouteMatch other = (RouteMatch) obj;
        if (!Intrinsics.areEqual(this.target, other.target)) {
            return false;
        }
        if (Intrinsics.areEqual(this.pathParams, other.pathParams)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        T t = this.target;
        int i = 0;
        int hashCode = t == null ? 0 : t.hashCode();
        Map<String, String> map = this.pathParams;
        if (map != null) {
            i = map.hashCode();
        }
        // A null part counts as 0, so a match whose target and params are both null hashes to 0;
        // otherwise the result is the target hash times 31 plus the map hash.
        return (hashCode * 31) + i;
    }

    public String toString() {
        return "Result(target=" + this.target + ", pathParams=" + this.pathParams + ')';
    }
}
