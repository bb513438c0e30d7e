package app

/**
 * A read-only `List` of the entries of an enum class.
 */
interface EnumEntryList<E> : List<E> where E : Enum<E>
