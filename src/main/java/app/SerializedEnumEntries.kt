package app

import java.io.Serializable
import kotlin.enums.enumEntries

class SerializedEnumEntries<E>(entries: Array<E>) : Serializable where E : Enum<E> {
    private val enumClass: Class<E>

    init {
        // Taken from the array type, so this works even for an empty array.
        val componentType = entries.javaClass.componentType!!
        @Suppress("UNCHECKED_CAST")
        this.enumClass = componentType as Class<E>
    }

    @Suppress("unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    private fun readResolve(): Any {
        val values = enumClass.enumConstants
        return enumEntries(values)
    }

    private companion object
}
