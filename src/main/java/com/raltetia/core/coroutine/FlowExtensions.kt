package com.raltetia.core.coroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Emits lists of at most maxSize items every intervalMs and once more when upstream ends; empty
 * lists are never sent.
 */
fun <T> Flow<T>.chunk(intervalMs: Long, maxSize: Int): Flow<List<T>> = channelFlow {
    coroutineScope {
        // Completed once the upstream flow has been fully collected
        val upstreamCollection = Job()
        // The buffer holds at most maxSize items, so upstream suspends until the next drain frees
        // room.
        val upstream = produce(capacity = maxSize) {
            // Pull all upstream item into local storage
            this@chunk.collect {
                channel.send(it)
            }
            upstreamCollection.complete()
        }
        do {
            val hasMore = select<Boolean> {
                upstreamCollection.onJoin {
                    // Upstream finished: emit what is left and stop
                    val list = upstream.drainAll(maxSize = maxSize)
                    if (list.isNotEmpty()) {
                        send(list)
                    }
                    false
                }
                onTimeout(intervalMs) {
                    // Interval elapsed: emit what has been buffered so far
                    val list = upstream.drainAll(maxSize = maxSize)
                    if (list.isNotEmpty()) {
                        send(list)
                    }
                    true
                }
            }
        } while (hasMore)
    }
}

private tailrec fun <T> ReceiveChannel<T>.drainAll(
    list: MutableList<T> = mutableListOf(),
    maxSize: Int
): MutableList<T> =
    if (list.size == maxSize) {
        list
    } else {
        val result = tryReceive()

        if (result.isSuccess) {
            list.add(result.getOrThrow())
            drainAll(list, maxSize)
        } else {
            // A channel closed with a cause rethrows it; otherwise stop draining
            result.exceptionOrNull()?.let { throw it }
            list
        }
    }
