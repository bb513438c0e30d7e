/*
 * Wraps a set in a read-only view; later changes to the backing set show through.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class SetUtils {
    public static final <T> Set<T> unmodifiable(Set<? extends T> set) {
        Set<T> unmodifiableSet = Collections.unmodifiableSet(set);
        return unmodifiableSet;
    }
}
