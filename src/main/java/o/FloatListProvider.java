/*
 * Extends EntrySource with a getter for a default set of FloatListEntry values.
 */
package o;

import java.util.Set;

public interface FloatListProvider extends EntrySource {
    Set<FloatListEntry> getDefaultEntries();
}
