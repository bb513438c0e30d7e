package o

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * A bounded queue to hold events.
 *
 * @property capacity maximum number of items in the queue.
 */
class BoundedQueue(private val capacity: Int = 1000) {

    private val items = mutableListOf<QueuedEvent>()
    private val rwLock = ReentrantReadWriteLock()
    private var scheduler: QueueConsumer? = null

    /**
     * Starts consuming the queue
     */
    fun start() {
        scheduler = QueueConsumer(this)
        scheduler?.start()
    }

    /**
     * Stops consuming the queue
     */
    fun stop() {
        scheduler?.stop()
        scheduler = null
        // Stopping also discards every pending event.
        clear()
    }

    private fun indexOfFirstMatch(
        list: List<QueuedEvent>
    ) = list.indexOfFirst {
        // Only events of type 2 affect how far evict() reaches.
        it.getType() == 2
    }

    private fun hasMatch(list: List<QueuedEvent>) = indexOfFirstMatch(list) >= 0

    /**
     * This removes evictionSize items from the head. If a removed item has type 2 and another type
     * 2 follows, removal continues up to that next one. For [A(2), B, C(2), D] with size 1, A and
     * B go and C becomes the head.
     */
    private fun evict(evictionSize: Int = 1) = rwLock.writeLock().withLock {
        // The snapshot and the removal run under one write lock, so the two steps are atomic.
        items.toList().let {
            var numToEvict = evictionSize.coerceAtMost(it.size)
            val subList = it.subList(0, numToEvict)

            indexOfFirstMatch(it.subList(numToEvict, it.size)).let { dupIndex ->
                if (hasMatch(subList) && dupIndex >= 0) {
                    numToEvict += dupIndex
                }
            }
            repeat(numToEvict) {
                items.removeFirst()
            }
        }
    }

    /**
     * Add a new event to the tail of the queue.
     * When the queue's capacity is reached, adding a new item will evict at
     * least the head of the queue.
     * @param item the event to add with its source.
     */
    fun offer(item: QueuedEvent) {
        if (rwLock.readLock().withLock { items.size } >= capacity) {
            evict()
        }
        rwLock.writeLock().withLock {
            items.add(item)
        }
    }

    fun isEmpty(): Boolean {
        return rwLock.readLock().withLock {
            items.isEmpty()
        }
    }

    /**
     * Get a number of items off the queue.
     */
    fun drain(numberOfItems: Int): List<QueuedEvent> {
        val snapshot = rwLock.readLock().withLock { items.toList() }
        val events = snapshot.subList(0, Math.min(snapshot.size, numberOfItems))
        rwLock.writeLock().withLock {
            // removeAll drops every element equal to a drained one, not only the head copies.
            items.removeAll(events)
        }
        return events
    }

    fun offerAll(newItems: List<QueuedEvent>) {
        // The new items go to the head, so room is made by evicting newItems.size items from the
        // current head first.
        if (rwLock.readLock().withLock { items.size } + newItems.size > capacity) {
            evict(newItems.size)
        }
        rwLock.writeLock().withLock {
            items.addAll(0, newItems)
        }
    }

    fun clear() {
        rwLock.writeLock().withLock {
            items.clear()
        }
    }
}
