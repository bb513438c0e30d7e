/*
 * Keeps a binary min-heap of nodes in a growable array, ordered by their compareTo, with peek,
 * poll, offer and remove taking the object's lock. Each node records its array index and owning
 * heap, and swap keeps the index current, so remove can find a node without searching and can tell
 * from a null parent that the node is in no heap.
 */
package app

open class SynchronizedHeap<T> where T : HeapNode, T : Comparable<T> {
    @Volatile
    private var _size = 0

    private var heap: Array<T?>? = null

    val size: Int get() = _size

    fun isEmpty(): Boolean = size == 0

    val peek: T?
        get() = synchronized(this) { peekUnsafe() }

    fun poll(): T? = synchronized(this) { if (size > 0) removeAt(0) else null }

    fun remove(element: T): Boolean = synchronized(this) {
        if (element.parent == null) {
            false
        } else {
            removeAt(element.index)
            true
        }
    }

    /**
     * Reads the root without locking, so callers must hold the lock themselves.
     */
    fun peekUnsafe(): T? = heap?.get(0)

    private fun removeAt(index: Int): T {
        val heap = heap!!
        --_size
        // After the decrement, size is the index of the last slot; for example, removing index 1
        // of 5 nodes moves slot 4 into slot 1, then sifts it up if it is smaller than parent 0,
        // else down.
        if (index < size) {
            swap(index, size)
            val j = (index - 1) / 2
            if (index > 0 && heap[index]!! < heap[j]!!) {
                swap(index, j)
                siftUp(j)
            } else {
                siftDown(index)
            }
        }

        // The removed node now sits in the vacated last slot, where it is detached and its array
        // reference cleared.
        return heap[size]!!.apply {
            parent = null
            this.index = -1
            heap[size] = null
        }
    }

    fun offer(node: T): Unit = synchronized(this) {
        node.parent = this
        val heap = grow()
        heap[size] = node
        node.index = size
        _size++
        siftUp(size - 1)
    }

    private fun siftUp(idx: Int) {
        var index = idx
        while (index > 0) {
            val heap = heap!!
            val p = (index - 1) / 2
            if (heap[p]!! > heap[index]!!) {
                swap(index, p)
                index = p
            } else {
                return // heap is sorted
            }
        }
    }

    private fun siftDown(idx: Int) {
        var index = idx
        while (true) {
            val heap = heap!!
            var m = index * 2 + 1 // index of the first (left) child
            if (m >= size) break // node is a leaf (has no children) -- done
            if (m + 1 < size && heap[m + 1]!! < heap[m]!!) m++ // choose smaller child
            if (heap[m]!! < heap[index]!!) {
                swap(m, index)
                index = m
            } else {
                return // heap is sorted
            }
        }
    }

    private fun grow(): Array<T?> {
        val curHeap = heap
        return if (curHeap == null) {
            @Suppress("UNCHECKED_CAST")
            (arrayOfNulls<HeapNode>(4) as Array<T?>).also { heap = it }
        } else if (size >= curHeap.size) {
            curHeap.copyOf(size * 2).also { heap = it }
        } else {
            curHeap
        }
    }

    private fun swap(i: Int, j: Int) {
        val heap = heap!!
        val tmp = heap[i]!!
        heap[i] = heap[j]
        heap[j] = tmp
        heap[i]!!.index = i
        heap[j]!!.index = j
    }
}
