package o

/**
 * One name=value parameter of an HTTP header value (for example the "q" weight of an Accept
 * entry), as listed in [WeightedHeaderValue.items].
 */
data class HeaderParameter(private val name: String, private val value: String) {
    fun name(): String = name

    fun value(): String = value
}
