package util

/** Trims characters off the end of strings built up piece by piece **/
object StringTrim {

    /** Hands on to Kotlin's dropLast: "ab," with count 1 gives "ab"; a count past the length gives "". **/
    @JvmStatic
    fun dropLast(text: String, count: Int): String = text.dropLast(count)
}
