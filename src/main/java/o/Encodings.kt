package o

import java.nio.charset.Charset

/** Some commonly used Charsets for quick access. */
object Encodings {

    /** Eight-bit UCS Transformation Format.  */
    @JvmField
    val UTF_8: Charset = Charset.forName("UTF-8")

    /** Sixteen-bit UCS Transformation Format, byte order identified by an
     * optional byte-order mark.  */
    @JvmField
    val UTF_16: Charset = Charset.forName("UTF-16")

    /** Sixteen-bit UCS Transformation Format, big-endian byte order.  */
    @JvmField
    val UTF_16BE: Charset = Charset.forName("UTF-16BE")

    /** Sixteen-bit UCS Transformation Format, little-endian byte order.  */
    @JvmField
    val UTF_16LE: Charset = Charset.forName("UTF-16LE")

    /** Seven-bit ASCII, a.k.a. ISO646-US, a.k.a. the Basic Latin block of
     * the Unicode character set.  */
    @JvmField
    val US_ASCII: Charset = Charset.forName("US-ASCII")

    /** ISO Latin Alphabet No. 1, a.k.a. ISO-LATIN-1.  */
    @JvmField
    val ISO_8859_1: Charset = Charset.forName("ISO-8859-1")

    /**
     * Thirty-two-bit UCS Transformation Format, Little-Endian Byte Order
     */
    @Volatile
    private var utf32LeCache: Charset? = null
    /**
     * This charset is resolved on first access rather than at init. UTF-32 is not among the
     * charsets every Java platform must support, so an eager forName could fail the whole object.
     */
    val UTF_32LE: Charset
        get() {
            // Two threads racing here may each look the charset up once. Both store an equal
            // Charset, and @Volatile publishes the write.
            return utf32LeCache ?: Charset.forName("UTF-32LE").also {
                utf32LeCache = it
            }
        }

    /**
     * Thirty-two-bit UCS Transformation Format, Big-Endian Byte Order
     */
    @Volatile
    private var utf32BeCache: Charset? = null
    val UTF_32BE: Charset
        get() {
            return utf32BeCache ?: Charset.forName("UTF-32BE").also {
                utf32BeCache = it
            }
        }
}
