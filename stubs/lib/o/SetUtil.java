// Stand-in for part of the location SDK's collection helpers (outside code, not in the tree;
// renamed into o/), written from ZoneCheckInOutAction.equals.
package o;

import java.util.Set;

public final class SetUtil {
    private SetUtil() {
    }

    /** True when both sets hold the same elements (or are both null). */
    public static boolean equalSets(Set<?> first, Set<?> second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.size() == second.size() && first.containsAll(second);
    }
}
