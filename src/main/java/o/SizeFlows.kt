/*
 * Terminal collection helpers for flows: draining values without using them, launching collection
 * as a cancellable job, running a suspend handler that newer values cancel, and forwarding a flow
 * into an existing collector.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

public suspend fun Flow<*>.collectAll() {
    collect {}
}

public fun <T> Flow<T>.launchCollect(scope: CoroutineScope): Job {
   // The returned Job controls the collection, so cancelling it stops collecting.
   return scope.launch {
        collect()
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
public suspend fun <T> Flow<T>.collectWith(collector: suspend (T) -> Unit) {
    // mapLatest cancels a collector call still running when a newer value arrives, and buffer(0)
    // gives its channel zero capacity so upstream does not run ahead.
    mapLatest(collector).buffer(0).collect()
}

/**
 * The active check runs first, so its check happens before flow emits anything.
 */
public suspend fun <T : Any?> FlowCollector<T>.collectWithImpl(flow: Flow<T>) {
    currentCoroutineContext().ensureActive()
    flow.collect(this)
}
