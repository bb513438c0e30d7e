// Stand-in for part of the location SDK's collection helpers (outside code, not in the tree;
// renamed into o/), written from ZoneCheckInOutAction.hashCode: a hash that agrees with
// SetUtil.equalSets (independent of element order).
package o;

import java.util.Set;

public final class SetHashUtil {
    private SetHashUtil() {
    }

    /** The sum of the element hashes, as Set.hashCode defines it. */
    public static int hashOf(Set<?> set) {
        int result = 0;
        for (Object element : set) {
            result += element == null ? 0 : element.hashCode();
        }
        return result;
    }
}
