// Stand-in for com.raltetia.modelmapper.model.NetworkPlugin (Rokt SDK network model, not served):
// one plugin of a layout response (NetworkPluginV2 is its flattened form).
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPlugin(
    val id: String,
    val name: String,
    val targetElementSelector: String,
    val config: NetworkPluginConfig,
)
