/*
 * Exposes the listener-based events as a channel producer: a listener registered under a
 * time-stamped view name pushes each event into the channel, and the listener is unregistered once
 * the channel closes.
 */
package com.raltetia.roktsdk

import com.raltetia.core.utilities.getTimeStampedViewName
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@Suppress("LongMethod")
internal suspend fun ProducerScope<RoktEvent>.events(
    viewName: String,
    isGlobal: Boolean,
) {
    // An empty global view name listens on the default init event name
    val timeStampedViewName = getTimeStampedViewName(
        viewName.ifEmpty {
            if (isGlobal) {
                "DEFAULT_ROKT_INIT_EVENT"
            } else {
                // A non-global empty name stays empty.
                viewName
            }
        },
    )

    val eventListener =
        object : RoktEventListener {
            override fun onEvent(event: RoktEvent) {
                // trySend does not suspend, so an event the channel cannot accept is dropped
                // rather than blocking the sender.
                trySend(event)
            }
        }
    Rokt.roktImplementation.registerRoktEventListener(eventListener, timeStampedViewName)
    // Suspends until the consumer cancels or the channel closes, keeping the listener registered
    // for that whole time.
    awaitClose {
        Rokt.roktImplementation.unregisterRoktEventListener(timeStampedViewName)
    }
}
