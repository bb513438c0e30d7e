package o

/**
 * Takes analytics values by key where the value must be present.
 */
interface AttributeSink {
    fun putValueChecked(key: String, value: Any)
}
