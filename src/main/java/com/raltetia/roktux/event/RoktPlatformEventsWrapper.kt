/*
 * Serializes an integration config together with a batch of platform events into a single JSON
 * payload.
 */
package com.raltetia.roktux.event

import com.raltetia.roktux.RoktIntegrationConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
internal data class RoktPlatformEventsWrapper(
    val integration: RoktIntegrationConfig,
    val events: List<RoktPlatformEvent>,
) {
    fun toJsonString(): String {
        val json = Json {
            // Writes properties even when they hold default values, which would otherwise be left
            // out of the output.
            encodeDefaults = true
        }
        return json.encodeToString(this)
    }

}
