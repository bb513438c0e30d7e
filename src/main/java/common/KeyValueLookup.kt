package common

/**
 * Text values looked up by key.
 */
interface KeyValueLookup {
    /** The value for [key]; null for a null or empty key or when the key is unknown. */
    fun findValue(key: String?): String?
}
