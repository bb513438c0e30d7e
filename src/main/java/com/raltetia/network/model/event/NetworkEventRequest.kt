/*
 * Holds the serializable request payload for one network event, tied to a session, token and
 * parent, with optional object data and name-value lists.
 */
package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input and then take their defaults: an empty
 * page guid, null object data, or empty lists.
 */
@Serializable
public data class NetworkEventRequest(
    val sessionId: String,
    val eventType: NetworkEventType,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String = "",
    val instanceGuid: String,
    val objectData: NetworkObjectData? = null,
    val attributes: List<NetworkEventNameValue> = emptyList(),
    val metadata: List<NetworkEventNameValue> = emptyList()
)
