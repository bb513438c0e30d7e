/*
 * Read-only multimap from string keys to lists of strings; default helpers build on get and
 * entries, and the companion offers a shared empty instance.
 */
package o

interface StringMultiMap {
    val isEmpty: Boolean

    fun entries(): Set<Map.Entry<String, List<String>>>

    /**
     * Returns the first value stored for the key, or null when get finds no list.
     */
    fun firstValue(str: String): String? {
        val list = get(str)
        return list?.first()
    }

    operator fun get(str: String): List<String>?

    fun isFrozen(): Boolean

    fun keys(): Set<String>

    fun forEachEntry(action: (String, List<String>) -> Unit) {
        for ((key, values) in entries()) {
            action(key, values)
        }
    }

    companion object {
        /**
         * One shared instance, so all callers get the same frozen, empty map.
         */
        val EMPTY: StringMultiMap = EmptyMultiMap()
    }
}

/** The empty, frozen multimap behind [StringMultiMap.EMPTY]. */
internal class EmptyMultiMap : StringMultiMap {
    override val isEmpty: Boolean get() = true

    override fun entries(): Set<Map.Entry<String, List<String>>> = emptySet()

    override fun get(str: String): List<String>? = null

    override fun isFrozen(): Boolean = true

    override fun keys(): Set<String> = emptySet()

    override fun toString(): String = "StringMultiMap(empty)"
}
