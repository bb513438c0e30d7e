/*
 * Serializable real-time event carrying a type and a string payload.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkRealTimeEventData(
    public val eventType: String,
    public val payload: String
)
