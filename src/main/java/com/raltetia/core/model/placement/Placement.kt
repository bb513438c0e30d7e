/*
 * Immutable placement record with layout codes, target selector, string configuration map and Slot
 * list; only placementLayoutCode may be null.
 */
package com.raltetia.core.model.placement

data class Placement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementLayoutCode: PlacementLayoutCode?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<Slot>,
)
