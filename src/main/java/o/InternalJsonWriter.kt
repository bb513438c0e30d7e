package o

/**
 * Output sink with separate writes for a char, a long, a string and raw JSON.
 */
interface InternalJsonWriter {

    fun write(ch: Char)

    fun write(num: Long)

    fun write(value: String)

    fun writeRaw(rawJson: String)

    companion object
}
