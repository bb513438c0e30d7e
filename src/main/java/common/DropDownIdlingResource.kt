package common

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts drop-down messages waiting to hide by themselves, so tests can wait until they are gone.
 */
object DropDownIdlingResource {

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
