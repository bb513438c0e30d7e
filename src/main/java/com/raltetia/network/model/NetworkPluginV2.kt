/*
 * Serializable plugin record with an id, a name, its config and a target element selector.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkPluginV2(
    val id: String,
    val name: String,
    val config: NetworkPluginConfigV2,
    val targetElementSelector: String
)
