package common

import app.MemoryCache

/**
 * A settings store kept in memory for the life of the process: a value put under a key is read
 * back as it was put; a missing key gives null.
 */
open class SettingsCache {

    private val cache = MemoryCache()

    open fun putInCache(key: String, value: Any) {
        cache.put(key, value)
    }

    open fun getFromCache(key: String): Any? = cache.get(key)
}
