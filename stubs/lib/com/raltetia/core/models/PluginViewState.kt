// Stand-in for com.raltetia.core.models.PluginViewState (Rokt SDK, not served): the cached view
// state of one plugin, a field-for-field copy of roktux's RoktViewState.
package com.raltetia.core.models

import kotlinx.serialization.Serializable

@Serializable
data class PluginViewState(
    val pluginId: String,
    val offerIndex: Int = 0,
    val customStates: Map<String, Int> = emptyMap(),
    val offerCustomStates: Map<String, Map<String, Int>> = emptyMap(),
    val pluginDismissed: Boolean = false,
)
