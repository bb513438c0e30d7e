/*
 * Keeps a map in a volatile field that starts empty; lookup reads whichever map is current and
 * gives null for an absent key.
 */
package common

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class VolatileMapHolder<K : Any, V> {

    @Volatile
    private var current: Any = emptyMap<K, V>()

    fun lookup(s: K): V {
        return (this.current as Map<*, *>)[s] as V
    }

    companion object {
        /**
         * The updater is bound to the field by the name "current", so renaming that field fails
         * when the class initializes.
         */
        private val updater: AtomicReferenceFieldUpdater<VolatileMapHolder<*, *>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(VolatileMapHolder::class.java, Any::class.java, "current")
    }
}
