/*
 * Records which configured real-time events have actually occurred and hands them out for caching.
 * setRealTimeEvents installs the configuration, keyed by parent GUID, and resets what has fired.
 * batchUpdateEventOccurred and loadFromCache then add occurrences that match that configuration,
 * and getRealTimeEvents reads them back. Because setRealTimeEvents clears the triggered set, it
 * must run before loadFromCache, or the restored events are lost.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RealTimeEvent
import com.raltetia.network.api.RealTimeEvents
import com.raltetia.network.model.NetworkEventData
import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest

internal class RealTimeEventStore(
    private val sessionStore: SessionStore
) {
    private val realTimeEvents = mutableMapOf<String, NetworkEventData>()
    private val triggeredRealTimeEvents = mutableSetOf<RealTimeEvent>()

    fun setRealTimeEvents(events: Map<String, NetworkEventData>) {
        triggeredRealTimeEvents.clear()
        realTimeEvents.clear()
        realTimeEvents.putAll(events)
    }

    fun batchUpdateEventOccurred(requests: List<NetworkEventRequest>) {
        if (realTimeEvents.isEmpty()) {
            return
        }

        requests.forEach { request ->
            val parentGuid = request.parentGuid
            // Matching takes two steps: first by the request's parent GUID, then by the enum name
            // of its event type in that parent's events map. A miss at either step skips the
            // request.
            val event = realTimeEvents[parentGuid]?.events?.get(request.eventType.name)
            if (event != null) {
                triggeredRealTimeEvents.add(
                    RealTimeEvent(
                        eventType = event.eventType,
                        eventTime = getClientTimestamp(request.metadata),
                        parentGuid = request.parentGuid,
                        payload = event.payload
                    )
                )
            }
        }
    }

    fun getRealTimeEvents(): RealTimeEvents? {
        sessionStore.getSavedSession()?.let {
            // Returns null when no session is saved or nothing has fired. Otherwise it returns at
            // most the first 50 events in insertion order, since mutableSetOf keeps insertion
            // order.
            return it.takeIf { triggeredRealTimeEvents.isNotEmpty() }?.let {
                RealTimeEvents(
                    version = "1.0",
                    events = triggeredRealTimeEvents.toList().take(50)
                )
            }
        }
        return null
    }

    fun loadFromCache(cache: List<RealTimeEvent>?) {
        cache?.forEach { event ->
            val rtEvent = realTimeEvents[event.parentGuid]?.events?.values?.find { it.eventType == event.eventType }
            rtEvent?.let { triggeredRealTimeEvents.add(event) }
        }
    }

    /**
     * Yields an empty string when the metadata has no clientTimeStamp entry.
     */
    private fun getClientTimestamp(metadata: List<NetworkEventNameValue>): String = metadata.find {
        it.name == "clientTimeStamp"
    }?.value.orEmpty()
}
