package o

import java.io.Serializable

// Shared read-only map without entries.
internal object EmptyMap : Map<Any?, Nothing>, Serializable {

    /**
     * Any empty map counts as equal, so hashCode must stay 0, matching the hash of every empty
     * map.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    override fun hashCode(): Int = 0

    override fun toString(): String = "{}"

    override val size: Int
        get() = 0

    override fun isEmpty(): Boolean = true

    override fun containsKey(key: Any?): Boolean = false

    override fun containsValue(value: Nothing): Boolean = false

    override fun get(key: Any?): Nothing? = null

    override val entries: Set<Map.Entry<Any?, Nothing>>
        get() = emptySet()

    override val keys: Set<Any?>
        get() = emptySet()

    override val values: Collection<Nothing>
        get() = emptyList()

    /**
     * Deserialization returns this same instance rather than a second copy.
     */
    private fun readResolve(): Any = EmptyMap
}
