package core

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

public suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> {
    // An empty collection returns at once without building an AwaitAll.
    if (isEmpty()) return emptyList()
    return AwaitAll(toTypedArray()).await()
}

public suspend fun Collection<Job>.joinAll() {
    // Waits for each job in turn.
    forEach { it.join() }
}
