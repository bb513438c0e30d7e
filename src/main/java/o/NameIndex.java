/*
 * Lookup contract returning the set of known names and the entry for a name.
 */
package o;

import java.util.Set;

public interface NameIndex {
    Set<String>     names();
    IndexEntry get(String name);
}
