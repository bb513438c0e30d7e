// Stand-in for com.raltetia.roktux.RoktViewState (Rokt SDK roktux, not served): the state of one
// plugin that a host saves and hands back; PluginViewState is its cached copy.
package com.raltetia.roktux

data class RoktViewState(
    val pluginId: String,
    val offerIndex: Int = 0,
    val customStates: Map<String, Int> = emptyMap(),
    val offerCustomStates: Map<String, Map<String, Int>> = emptyMap(),
    val pluginDismissed: Boolean = false,
)
