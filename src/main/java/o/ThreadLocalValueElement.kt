package o

import kotlin.coroutines.CoroutineContext

/**
 * Sets [threadLocal] to [value] whenever the coroutine resumes on a thread, and puts the thread's
 * previous value back when it suspends. Made by [ThreadLocalFactory.of].
 */
class ThreadLocalValueElement<T>(
    private val value: T,
    private val threadLocal: ThreadLocal<T>
) : ThreadValueElement<T> {

    override val key: CoroutineContext.Key<*> = Key(threadLocal)

    override fun updateThreadContext(context: CoroutineContext): T {
        val oldState = threadLocal.get()
        threadLocal.set(value)
        return oldState
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: T) {
        threadLocal.set(oldState)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) kotlin.coroutines.EmptyCoroutineContext else this

    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    override fun toString(): String = "ThreadLocal(value=$value, threadLocal=$threadLocal)"

    /** One key per thread local, so two elements for the same thread local replace each other. */
    data class Key(private val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalValueElement<*>>
}
