/*
 * Serializable value holding a placement's identifiers, layout codes, target selector, string
 * settings and slots.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only placementLayoutCode is nullable.
 */
@Serializable
data class NetworkPlacement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementLayoutCode: NetworkPlacementLayoutCode?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<NetworkSlot>
)
