/*
 * Each thread's loop lives in a ThreadLocal slot; getOrCreate fills an empty slot with a new loop,
 * getOrNull only peeks, and after clear the next getOrCreate builds a fresh one.
 */
package app

// Keeps one event loop per thread, created on first request.
object EventLoopHolder : Any() {

    private val localElement: ThreadLocal<ThreadEventLoop?> = threadLocalOf(NamedMarker("ThreadLocalEventLoop"))

    fun getOrCreate(): ThreadEventLoop {
        return localElement.get() ?: createThreadEventLoop().also { elg ->
            localElement.set(elg)
        }
    }

    fun getOrNull(): ThreadEventLoop? {
        return localElement.get()
    }

    fun clear() {
        localElement.set(null)
    }

    fun set(eventLoop: ThreadEventLoop) {
        localElement.set(eventLoop)
    }
}
