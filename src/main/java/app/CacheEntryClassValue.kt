/*
 * Gives each Class one lazily created CacheEntry, held by ClassValue.
 */
package app

import o.CacheEntry

internal class CacheEntryClassValue<T> : ClassValue<CacheEntry>() {
    protected override fun computeValue(type: Class<*>): CacheEntry {
        return CacheEntry()
    }
}
