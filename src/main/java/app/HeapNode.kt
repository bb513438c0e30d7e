package app

/**
 * An element of a [SynchronizedHeap]: the heap it sits in (null when in none) and its slot there.
 */
interface HeapNode {
    var parent: SynchronizedHeap<*>?

    var index: Int
}
