/*
 * Bitmap memory cache contract keyed by Coil's MemoryCache.Key: lookup, insertion with extras, and
 * trimming by level.
 */
package o;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface PrimaryMemoryCache {
    MemoryCache.Value get(MemoryCache.Key key);

    void put(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras);

    void trimMemory(int level);
}
