/*
 * Contract for a store of string values keyed by string, where each entry is written with a
 * timestamp and an EntryType.
 */
package o;

import androidx.annotation.NonNull;

public interface KeyValueStore
{
    StoreEntry getEntry(@NonNull final String key);
    
    boolean isEmpty();
    
    void putEntry(@NonNull final String key, @NonNull final String value, final long timestamp, @NonNull final EntryType type);
    
    boolean contains(@NonNull final String key);
}
