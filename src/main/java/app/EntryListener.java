/*
 * Listener on a cache entry, told either of a failure with its reason or to clear the entry.
 */
package app;

import o.CacheEntry;

public interface EntryListener<T> {

    void notifyFailure(CacheEntry<T> closeable, FailureReason failure);

    void clear(CacheEntry<T> cacheEntry);
}
