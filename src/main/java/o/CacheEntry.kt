/*
 * Mutable record of one cache entry's state; all fields have defaults.
 */
package o

import java.util.Date

data class CacheEntry(
        var id: String? = null,
        var etag: String? = null,
        var expiresAt: Date? = null,
        var fresh: Boolean = false,
        var fetchedAt: Long = 0
)
