// Stand-in for com.raltetia.roktux.event.RoktPlatformEvent (Rokt SDK roktux, not served): one
// signal a layout asks its host to send to the events endpoint.
package com.raltetia.roktux.event

import kotlinx.serialization.Serializable

@Serializable
data class RoktPlatformEvent(
    val eventType: EventType,
    val sessionId: String,
    val parentGuid: String,
    val pageInstanceGuid: String? = null,
    val metadata: List<EventNameValue> = emptyList(),
    val eventData: Map<String, String>? = null,
)
