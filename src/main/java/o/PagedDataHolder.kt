package o

/**
 * One page of items with the service's paging token.
 */
interface PagedDataHolder<T> {
    var data: List<T>?
    var paging: String?
}
