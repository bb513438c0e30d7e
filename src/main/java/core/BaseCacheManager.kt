package core

import java.util.concurrent.ConcurrentHashMap

/**
 * Base of the in-memory caches of user data: values kept by key for the life of the process. A
 * null value removes its key, so a missing key and a null value read the same.
 */
open class BaseCacheManager {

    private val entries = ConcurrentHashMap<String, Any>()

    /** The value cached under key, or null. */
    fun getFromCache(key: String): Any? = entries[key]

    /** Caches value under key; null removes the entry. */
    fun putToCache(key: String, value: Any?) {
        if (value == null) {
            entries.remove(key)
        } else {
            entries[key] = value
        }
    }

    fun removeFromCache(key: String) {
        entries.remove(key)
    }
}
