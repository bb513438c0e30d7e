package o

/**
 * One page of settings items with the service's paging token.
 */
interface getAvailableInternalDisk<T> {
    var paging: String?

    fun getItems(): List<T>?
}
