// Stand-in for com.raltetia.modelmapper.uimodel.PluginModel (Rokt SDK UI model, not served): one
// plugin of an experience; settings holds its close-on-complete flag.
package com.raltetia.modelmapper.uimodel

internal data class PluginModel(
    val id: String,
    val name: String,
    val settings: LayoutSettings,
)
