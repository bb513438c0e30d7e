package app

// A byte compared and printed as an unsigned value (0..255).
@JvmInline
value class UnsignedByte @PublishedApi internal constructor(
    val data: Byte,
) : Comparable<UnsignedByte> {
    /**
     * Masking with 0xFF maps negative bytes to 128..255; for example, -1 becomes 255 and sorts
     * above 127.
     */
    override operator fun compareTo(other: UnsignedByte): Int = (data.toInt() and 0xFF)
        .compareTo(other.data.toInt() and 0xFF)

    override fun toString(): String = (data.toInt() and 0xFF).toString()

    companion object
}
