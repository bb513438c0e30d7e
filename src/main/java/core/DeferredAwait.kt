package core

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

public suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> {
    // An empty collection returns at once; otherwise kotlinx's awaitAll waits for every one.
    if (isEmpty()) return emptyList()
    return kotlinx.coroutines.awaitAll(*toTypedArray())
}

public suspend fun Collection<Job>.joinAll() {
    // Waits for each job in turn.
    forEach { it.join() }
}
