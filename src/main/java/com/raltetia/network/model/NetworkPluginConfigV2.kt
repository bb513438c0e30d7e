/*
 * Holds one decoded plugin configuration with its slot layouts and an optional display preset.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class NetworkPluginConfigV2(
    val instanceGuid: String,
    val token: String,
    val outerLayoutSchema: String,
    val slots: List<NetworkSlotLayoutV2>,
    @Transient
    var displayPreset: LayoutDisplayPreset? = null,
)
