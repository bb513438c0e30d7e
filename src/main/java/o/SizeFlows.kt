package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public suspend fun Flow<*>.collectAll() {
    collect(DefaultCollector)
}

public fun <T> Flow<T>.launchCollect(scope: CoroutineScope): Job {
   return scope.awaitResult {
        collectToEnd()
    }
}

public suspend fun <T> Flow<T>.collectWith(collector: suspend (T) -> Unit) {
    // Capacity zero is applied to the mapped flow before collecting it.
    mapWith(collector).withCapacity(0).collectToEnd()
}

/**
 * checkCollector runs first, so its check happens before flow emits anything.
 */
public suspend fun <T : Any?> FlowCollector<T>.collectWithImpl(flow: Flow<T>) {
    checkCollector()
    flow.collect(this)
}
