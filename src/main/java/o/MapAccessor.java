/*
 * Declares operations on maps passed as untyped Objects: key lookup, Map views, entry access,
 * unwrapping, merging and size computation.
 */
package o;

import java.util.Map;

interface MapAccessor {
    boolean containsKey(Object key);

    Object getFirst(Object map);

    Map<?, ?> asMap(Object map);

    Map<?, ?> toMap(Object map);

    isLeftAnimating.INotificationSideChannel<?, ?> entryOf(Object map);

    Object unwrap(Object map);

    int sizeOf(int size, Object key, Object value);

    Object merge(Object map, Object other);
}
