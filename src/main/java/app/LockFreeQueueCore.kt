/*
 * A bounded lock-free ring buffer of one segment, meant to be chained into a growing queue. Head
 * and tail are 30-bit counters packed with a frozen bit and a closed bit into one long, which
 * every operation changes by compare-and-set. When addLast reports ADD_FROZEN or removeFirstOrNull
 * reports REMOVE_FROZEN, the caller switches to next(). next() freezes this segment and publishes
 * a copy of double capacity that keeps the same head and tail. Producers whose slot was copied
 * before they wrote it then fill the Placeholder left in the copy.
 */
package app

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Fixed-size lock-free ring buffer. Once it runs full it gets frozen and its content is copied
 * into a segment of twice the capacity, reachable through [next].
 */
class LockFreeQueueCore<E>(private val capacity: Int, private val singleConsumer: Boolean) {

    // Next segment, set once this one is frozen
    @Volatile
    private var `_next$volatile`: Any? = null

    // Head, tail and the frozen and closed flags packed into one long
    @Volatile
    private var `_state$volatile`: Long = 0

    /**
     * Valid only because capacity is a power of two. For capacity 8 the mask is 7, so counter 13
     * maps to slot 5.
     */
    private val mask = capacity - 1

    /**
     * A null slot means a producer has reserved it but not written it yet, or a consumer has
     * advanced head but not cleared it yet.
     */
    private val array = AtomicReferenceArray<Any?>(capacity)

    init {
        // The capacity must fit the 30-bit head and tail fields.
        check(mask <= MAX_CAPACITY_MASK)
        // capacity must be a power of two
        check((capacity and mask) == 0)
    }

    /**
     * Compares the raw counters; both lie in 0..0x3fffffff, so equal counters mean no reserved
     * slots.
     */
    val isEmpty: Boolean
        get() {
            val state = stateUpdater.get(this)
            return (state and HEAD_MASK).toInt() == ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
        }

    /**
     * Masking the difference handles counter wraparound. With head 0x3fffffff and tail 1 the size
     * is 2.
     */
    val size: Int
        get() {
            val state = stateUpdater.get(this)
            val head = (state and HEAD_MASK).toInt()
            val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            return (tail - head) and MAX_CAPACITY_MASK
        }

    /**
     * Returns true if the segment is now closed, including when it was already closed, and false
     * if it froze first, in which case the caller has to close the next segment. Closing only
     * blocks adds; removal continues.
     */
    fun close(): Boolean {
        val updater = stateUpdater
        var state: Long
        do {
            state = updater.get(this)
            if ((state and CLOSED_MASK) != 0L) return true
            if ((state and FROZEN_MASK) != 0L) return false
        } while (!updater.compareAndSet(this, state, state or CLOSED_MASK))
        return true
    }

    /**
     * Returns [ADD_SUCCESS] when the element was added, otherwise [ADD_FROZEN] or [ADD_CLOSED].
     */
    fun addLast(element: E): Int {
        // cur walks the chain of copies when the element must also be written into newer segments.
        var cur: LockFreeQueueCore<E> = this
        val updater = stateUpdater
        while (true) {
            val state = updater.get(this)
            if ((state and (FROZEN_MASK or CLOSED_MASK)) != 0L) return state.addFailReason()
            val head = (state and HEAD_MASK).toInt()
            val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            val mask = this.mask
            // Keeps at least one slot free between tail and head. With capacity 8, head 3 and tail
            // 1, (1+2)&7 == 3, so the segment reports full after 6 elements.
            if (((tail + 2) and mask) == (head and mask)) return ADD_FROZEN
            // With several consumers, a non-null slot at tail means a consumer has moved head past
            // it but not yet nulled it.
            if (!singleConsumer && array.get(tail and mask) != null) {
                // The slot is still taken by a consumer that has not cleared it yet
                if (capacity >= MIN_ADD_SPIN_CAPACITY && ((tail - head) and MAX_CAPACITY_MASK) <= capacity shr 1) {
                    continue
                }
                return ADD_FROZEN
            }
            // Reserving the slot by advancing tail comes first; the element is written afterwards,
            // which is why readers can see null or a Placeholder.
            if (stateUpdater.compareAndSet(this, state, state.updateTail((tail + 1) and MAX_CAPACITY_MASK))) {
                array.set(tail and mask, element)
                // The segment may have been frozen meanwhile: put the element into the copies as well
                while ((stateUpdater.get(cur) and FROZEN_MASK) != 0L) {
                    // fillPlaceholder returns null once a copy already holds a real element at
                    // that index, which ends the walk.
                    cur = cur.next().fillPlaceholder(tail, element) ?: break
                }
                return ADD_SUCCESS
            }
        }
    }

    /**
     * Writes only if the copy still holds the Placeholder created for exactly this counter value.
     */
    private fun fillPlaceholder(index: Int, element: E): LockFreeQueueCore<E>? {
        val old = array.get(mask and index)
        if (old is Placeholder && old.index == index) {
            array.set(index and mask, element)
            return this
        }
        return null
    }

    /**
     * Returns the removed element, null when nothing can be taken, or [REMOVE_FROZEN] when the
     * element has to be taken from the next segment.
     */
    fun removeFirstOrNull(): Any? {
        val updater = stateUpdater
        while (true) {
            val state = updater.get(this)
            // A frozen segment hands no more elements out; consumers must continue in next().
            if ((state and FROZEN_MASK) != 0L) return REMOVE_FROZEN
            val head = (state and HEAD_MASK).toInt()
            val mask = this.mask
            if (((((state and TAIL_MASK) shr TAIL_SHIFT).toInt()) and mask) == (mask and head)) return null
            val element = array.get(this.mask and head)
            // The producer has reserved the slot but not stored the element. A single consumer
            // gives up; several consumers spin until it appears.
            if (element == null) {
                if (singleConsumer) return null
                continue
            }
            // In a copy, a Placeholder means the original producer has not filled it yet, so
            // nothing is returned.
            if (element is Placeholder) return null
            val newHead = (head + 1) and MAX_CAPACITY_MASK
            // The slot is cleared after head moves, so producers in multi-consumer mode see it as
            // busy until then.
            if (stateUpdater.compareAndSet(this, state, state.updateHead(newHead))) {
                array.set(this.mask and head, null)
                return element
            }
            // With one consumer, the CAS can only fail because a producer moved tail or the
            // segment froze, so the element already read still belongs to this consumer, and
            // removeSlowPath finishes advancing head.
            if (singleConsumer) {
                var cur: LockFreeQueueCore<E> = this
                while (true) {
                    cur = cur.removeSlowPath(head, newHead) ?: break
                }
                return element
            }
        }
    }

    /**
     * Returns the next segment when this one froze, so the caller repeats the head update there;
     * returns null once the head update succeeds.
     */
    private fun removeSlowPath(oldHead: Int, newHead: Int): LockFreeQueueCore<E>? {
        val updater = stateUpdater
        var state: Long
        var head: Int
        do {
            state = updater.get(this)
            head = (state and HEAD_MASK).toInt()
            if ((state and FROZEN_MASK) != 0L) return next()
        } while (!stateUpdater.compareAndSet(this, state, state.updateHead(newHead)))
        // Clears the slot of the head read just before the successful CAS.
        array.set(mask and head, null)
        return null
    }

    /**
     * Idempotent: every caller gets the same copy, no matter how many race here.
     */
    fun next(): LockFreeQueueCore<E> {
        return allocateOrGetNextCopy(markFrozen())
    }

    /**
     * Returns the state as it was when frozen, so head and tail cannot change afterwards.
     */
    private fun markFrozen(): Long {
        val updater = stateUpdater
        var state: Long
        var frozen: Long
        do {
            state = updater.get(this)
            if ((state and FROZEN_MASK) != 0L) return state
            frozen = state or FROZEN_MASK
        } while (!updater.compareAndSet(this, state, frozen))
        return frozen
    }

    private fun allocateOrGetNextCopy(state: Long): LockFreeQueueCore<E> {
        val updater = nextUpdater
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val next = updater.get(this) as LockFreeQueueCore<E>?
            if (next != null) return next
            // Concurrent callers may each build a copy; only the first CAS publishes one, and the
            // rest are discarded on the next loop turn.
            nextUpdater.compareAndSet(this, null, allocateNextCopy(state))
        }
    }

    private fun allocateNextCopy(state: Long): LockFreeQueueCore<E> {
        // Each copy doubles the capacity.
        val next = LockFreeQueueCore<E>(capacity * 2, singleConsumer)
        // Copies from head up to tail using the same absolute counters. With capacity 4, head 5
        // and tail 7, counters 5 and 6 go to slots 5 and 6 of the size-8 copy.
        var index = (state and HEAD_MASK).toInt()
        val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
        while (true) {
            val mask = this.mask
            if ((index and mask) == (mask and tail)) break
            // A slot whose element is not written yet gets a placeholder that the adder replaces later
            val element = array.get(this.mask and index) ?: Placeholder(index)
            next.array.set(next.mask and index, element)
            index++
        }
        // The copy inherits head, tail and the closed bit but not the frozen bit, and its state is
        // set before the copy is published.
        stateUpdater.set(next, state.withoutBits(FROZEN_MASK))
        return next
    }

    /**
     * Records the counter value so that only the producer that reserved that slot replaces it.
     */
    class Placeholder(@JvmField val index: Int)

    companion object {
        /**
         * A unique sentinel that no stored element can equal; toString only gives it a readable
         * name.
         */
        @JvmField
        val REMOVE_FROZEN: Any = object { override fun toString() = "REMOVE_FROZEN" }

        @Suppress("UNCHECKED_CAST")
        private val nextUpdater: AtomicReferenceFieldUpdater<LockFreeQueueCore<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeQueueCore::class.java,
                Any::class.java,
                "_next\$volatile"
            ) as AtomicReferenceFieldUpdater<LockFreeQueueCore<*>, Any?>

        private val stateUpdater: AtomicLongFieldUpdater<LockFreeQueueCore<*>> =
            AtomicLongFieldUpdater.newUpdater(LockFreeQueueCore::class.java, "_state\$volatile")

        /**
         * Result codes of addLast; any value other than ADD_SUCCESS means the element was not
         * stored here.
         */
        const val ADD_SUCCESS = 0
        const val ADD_FROZEN = 1
        const val ADD_CLOSED = 2

        private const val MIN_ADD_SPIN_CAPACITY = 1024
        private const val MAX_CAPACITY_MASK = 0x3fffffff

        /**
         * Bits 0-29 hold head, bits 30-59 hold tail, bit 60 is frozen and bit 61 is closed.
         */
        private const val HEAD_MASK = 0x3fffffffL
        private const val TAIL_SHIFT = 30
        private const val TAIL_MASK = 0xfffffffc0000000L
        private const val FROZEN_MASK = 0x1000000000000000L
        private const val CLOSED_MASK = 0x2000000000000000L

        /**
         * Replaces one field and leaves the other bits alone; callers pass counters already masked
         * to 30 bits.
         */
        fun Long.updateHead(newHead: Int): Long = withoutBits(HEAD_MASK) or newHead.toLong()

        fun Long.updateTail(newTail: Int): Long = withoutBits(TAIL_MASK) or (newTail.toLong() shl TAIL_SHIFT)

        /**
         * Closed takes precedence when both bits are set.
         */
        fun Long.addFailReason(): Int = if ((this and CLOSED_MASK) != 0L) ADD_CLOSED else ADD_FROZEN

        fun Long.withoutBits(bits: Long): Long = this and bits.inv()
    }
}
