/*
 * Reads the system clock; diffMillis throws on a null bound and truncates the difference to Int.
 */
package o

object Clock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun diffMillis(start: Long?, end: Long?): Int =
        (end!! - start!!).toInt()
}
