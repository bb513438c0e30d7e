/*
 * Read-only collection of match groups that can also be accessed by position.
 */
package o;

import java.util.Collection;

public interface MatchGroupCollection extends Collection<MatchGroup>, ReadOnlyCollectionMarker {
    MatchGroup get(int i);
}
