/*
 * Holds a cache lifetime in seconds, defaulting to the constant below, and an optional map of
 * string attributes.
 */
package com.mparticle.rokt

public class CacheConfig(
    public val cacheDurationInSeconds: Long = DEFAULT_CACHE_DURATION_SECS,
    public val cacheAttributes: Map<String, String>? = null
) {

    public companion object {
        /**
         * 90 * 60 gives 5400 seconds, that is 90 minutes.
         */
        public const val DEFAULT_CACHE_DURATION_SECS: Long = 90 * 60
    }
}
