package shared

/**
 * List helpers as the reward progress bar calls them; each hands on to kotlin.collections.
 */
object ListHelper {

    /** A mutable list (an ArrayList) of the elements, like mutableListOf. */
    @JvmStatic
    fun <T> asBinder(vararg elements: T): MutableList<T> = mutableListOf(*elements)

    /** The index of the last element, -1 for an empty list. */
    @JvmStatic
    fun <T> notify(list: List<T>): Int = list.lastIndex

    @JvmStatic
    fun <T> toMutableList(list: Collection<T>): MutableList<T> = list.toMutableList()

    /** The last element; throws on an empty list. */
    @JvmStatic
    fun <T> cancel(list: List<T>): T = list.last()

    /** The first element; throws on an empty list. */
    @JvmStatic
    fun <T> onTransact(list: List<T>): T = list.first()

    /** The two lists paired element by element, as long as the shorter one. */
    @JvmStatic
    fun <A, B> onTransact(first: Iterable<A>, second: Iterable<B>): List<Zipped<A, B>> =
        first.zip(second) { a, b -> Zipped(a, b) }

    /** A read-only copy of the elements. */
    @JvmStatic
    fun <T> writeTypedObject(list: Iterable<T>): List<T> = list.toList()

    /** One pair of [onTransact]: the element of the first list and that of the second. */
    class Zipped<out A, out B>(private val first: A, private val second: B) {
        fun asInterface(): A = first

        fun onTransact(): B = second
    }
}
