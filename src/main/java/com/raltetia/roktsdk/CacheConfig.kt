package com.raltetia.roktsdk

/**
 * Configuration for Caching
 *
 * @param cacheDurationInSeconds The duration of the cache, in seconds. The Default is 1.5 hours (5400 Seconds)
 * @param cacheAttributes Attributes to uniquely identify the cache.
 */
class CacheConfig(
    val cacheDurationInSeconds: Long = DEFAULT_CACHE_DURATION_SECS,
    val cacheAttributes: Map<String, String>? = null
) {
    /**
     * Used when no duration is given: 5400 s / 3600 = 1.5 h.
     */
    companion object {
        // 1.5 hours
        const val DEFAULT_CACHE_DURATION_SECS = 5400L
    }
}
