package o

/**
 * Java callers may omit attributes, which then default to empty.
 */
data class AnalyticsEvent @JvmOverloads constructor(val key: String, val timestamp: Long, val attributes: Map<String, String> = mapOf())
