/*
 * Gives one place to obtain kotlinx coroutine dispatchers, which is how MixpanelTracker chooses
 * its threads.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object ScopeDispatchers {
    private val mainContext: CoroutineContext = Dispatchers.Main

    private val ioContext = Dispatchers.IO

    /** @return [main context][mainContext]  */
    @JvmStatic
    fun mainDispatcher() = mainContext

    /** @return [io context][ioContext]  */
    @JvmStatic
    fun ioDispatcher() = ioContext


    /**
     * Default suits CPU-bound work, while Unconfined runs work in the caller's thread until its
     * first suspension.
     */
    @JvmStatic
    fun defaultDispatcher() = Dispatchers.Default

    @JvmStatic
    fun getUnconfinedDispatcher() = Dispatchers.Unconfined
}
