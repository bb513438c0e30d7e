/*
 * Serializable wrapper that nests a single NetworkPlugin under the plugin key.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPluginContainer(
    val plugin: NetworkPlugin
)
