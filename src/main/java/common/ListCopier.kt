package common

/**
 * Hands a screen's adapter its own copy of a list, so later changes to the source list do not
 * reach the adapter's rows.
 */
object ListCopier {
    @JvmStatic
    fun <T> copy(list: List<T>?): List<T> = if (list == null) ArrayList() else ArrayList(list)
}
