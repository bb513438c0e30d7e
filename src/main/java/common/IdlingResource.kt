package common

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the background jobs of the screen in progress, so tests can wait until it is idle.
 */
object IdlingResource {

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
