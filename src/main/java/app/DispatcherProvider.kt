/*
 * Defines a Closeable BaseDispatcher that also supplies an Executor, with its companion acting as
 * its key.
 */
package app

import java.io.Closeable
import java.util.concurrent.Executor

abstract class DispatcherProvider: BaseDispatcher(), Closeable {
    abstract fun executor(): Executor

    /**
     * safeCast turns a BaseDispatcher that is not a DispatcherProvider into null.
     */
    companion object DispatcherKey : KeyedElementBase<BaseDispatcher, DispatcherProvider>(
        key = BaseDispatcher.Key,
        safeCast = { it as? DispatcherProvider }
    )
}
