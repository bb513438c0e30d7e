package o

import android.graphics.Bitmap
import coil.memory.MemoryCache
import java.lang.ref.WeakReference

/**
 * Weak-reference bitmap cache. Get and set count toward a cleanup of collected entries on every
 * 11th call, and a trim at a high enough level also runs it.
 */
class WeakBitmapCacheImpl : WeakBitmapCache {
    /**
     * Counts get and set calls since the last cleanup. Cleanup resets it to 0.
     */
    private var trimCounter = 0

    /**
     * Maps keys to weakly referenced values. Each key's list is sorted by size, largest first.
     * Values whose [Bitmap] has been garbage collected, and keys whose list has become empty,
     * are removed during cleanup.
     */
    @JvmField
    val asBinder = LinkedHashMap<MemoryCache.Key, ArrayList<asBinder>>()

    companion object {
        @JvmField
        val onTransact = asInterface(
            null
        )
    }

    @Synchronized
    override fun onTransact(key: MemoryCache.Key): MemoryCache.Value? {
        // A missing key returns here without counting toward the periodic cleanup.
        val values = asBinder[key] ?: return null

        var result: MemoryCache.Value? = null
        for (value in values) {
            // Return the first value whose bitmap has not been garbage collected yet.
            val found = value.asInterface().get()?.let { bitmap ->
                MemoryCache.Value(bitmap, value.INotificationSideChannel())
            }
            if (found != null) {
                result = found
                break
            }
        }

        // Counted only after the key was found, even when every bitmap under it was collected.
        this.asInterface()

        return result
    }

    /**
     * Adds a value for key. It goes in front of the first existing value that is not larger,
     * and replaces that value if it holds the same bitmap.
     */
    @Synchronized
    override fun set(
        key: MemoryCache.Key,
        bitmap: Bitmap,
        extras: Map<String, Any>,
        byteCount: Int
    ) {
        val values = asBinder.getOrPut(key) { ArrayList() }

        val identityHashCode = System.identityHashCode(bitmap)
        val value = WeakBitmapCacheImpl.asBinder(
            identityHashCode,
            WeakReference(bitmap),
            extras,
            byteCount
        )

        var index = 0
        while (true) {
            if (index >= values.size) {
                values.add(value)
                break
            }
            val v = values[index]
            // Larger values are skipped, which keeps the list largest first. On equal sizes the
            // new value goes ahead of the existing one.
            if (byteCount < v.asBinder()) {
                index++
                continue
            }
            // The cheap hash compare comes first. The reference check then rules out two bitmaps
            // sharing an identity hash code.
            if (v.onTransact() == identityHashCode && v.asInterface().get() === bitmap) {
                values[index] = value
            } else {
                values.add(index, value)
            }
            break
        }

        this.asInterface()
    }

    @Synchronized
    override fun asBinder(level: Int) {
        // Clean up from TRIM_MEMORY_RUNNING_LOW (10) upwards, except for TRIM_MEMORY_UI_HIDDEN (20).
        if (level >= 10 && level != 20) {
            INotificationSideChannel()
        }
    }

    /**
     * The counter is read before it is incremented. Calls seeing 0 to 9 pass, and the one seeing
     * 10 cleans up.
     */
    private fun asInterface() {
        if (trimCounter++ >= 10) {
            INotificationSideChannel()
        }
    }

    /** Removes all weak references that have been garbage collected. */
    fun INotificationSideChannel() {
        // The reset here means a trim-driven cleanup also restarts the periodic count.
        trimCounter = 0
        val lists = asBinder.values.iterator()
        while (lists.hasNext()) {
            val values = lists.next()
            if (values.size > 1) {
                var removed = 0
                // removeAt shifts later items left, so the index is offset by the removal count.
                // Removing item 1 of [a, b, c] puts c at index 1.
                values.indices.forEach { i ->
                    val index = i - removed
                    val wasRemoved = values[index].asInterface().get() == null
                    if (wasRemoved) {
                        values.removeAt(index)
                        removed++
                    }
                }
                if (values.isEmpty()) {
                    lists.remove()
                }
            } else {
                // Use a fast path if there is at most one item.
                val first = ListHelpers.asInterface(values) as asBinder?
                if (first?.asInterface()?.get() == null) {
                    lists.remove()
                }
            }
        }
    }

    class asInterface private constructor() {
        constructor(modifier: DerivedWidthModifier?) : this()
    }

    class asBinder(
        /** Identity hash code of the bitmap. */
        private val asBinder: Int,
        private val INotificationSideChannel: WeakReference<Bitmap>,
        asInterface: Map<String, Any>,
        private val onTransact: Int
    ) {
        private val asInterface = asInterface

        fun onTransact() = asBinder

        fun asInterface() = INotificationSideChannel

        fun INotificationSideChannel() =
            asInterface

        fun asBinder() = onTransact
    }
}
