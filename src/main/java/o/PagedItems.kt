package o

/**
 * One page of settings items with the service's paging token.
 */
interface PagedItems<T> {
    var paging: String?

    fun getItems(): List<T>?
}
