package o

/**
 * Takes analytics values by key; a null value clears the key.
 */
interface AttributeStore {
    fun putValue(key: String, value: Any?)
}
