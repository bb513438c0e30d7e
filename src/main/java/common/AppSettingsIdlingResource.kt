package common

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts app settings requests in flight, so tests can wait until settings have loaded.
 */
object AppSettingsIdlingResource {

    private val counter = AtomicInteger(0)

    @JvmStatic
    fun increment() {
        counter.incrementAndGet()
    }

    @JvmStatic
    fun decrement() {
        if (counter.decrementAndGet() < 0) {
            counter.set(0)
        }
    }

    @JvmStatic
    fun isIdle(): Boolean = counter.get() == 0
}
